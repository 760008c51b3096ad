package com.calsavia.socienta.data.remote.requests

/**
 * Body of POST /requests/barrierRemote. Has no properties; the barrier details travel in
 * RequestRequest.RemoteBarrierRequestDetails.
 */
class RemoteBarrierRequest
