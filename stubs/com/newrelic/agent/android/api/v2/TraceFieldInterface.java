// Stand-in for the New Relic agent's TraceFieldInterface (com.newrelic.agent.android.api.v2), which
// no registry here serves. Classes implement it without defining anything, so it declares nothing.
package com.newrelic.agent.android.api.v2;

public interface TraceFieldInterface {
}
