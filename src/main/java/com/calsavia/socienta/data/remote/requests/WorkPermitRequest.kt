package com.calsavia.socienta.data.remote.requests

/**
 * Body of POST /requests/workPermit. Has no properties; the permit details travel in
 * RequestRequest.WorkPermitRequestDetails.
 */
class WorkPermitRequest
