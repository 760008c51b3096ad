// Stand-in for the com.lannotix.fortpaymentsdk FortRequest, which no registry here serves: the
// parameters of one payment request, passed between screens as a Serializable extra or argument.
package com.lannotix.fortpaymentsdk.domain.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FortRequest implements Serializable {
    private Map<String, Object> requestMap = new HashMap<>();
    private boolean showResponsePage = true;

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }

    public boolean isShowResponsePage() {
        return showResponsePage;
    }

    public void setShowResponsePage(boolean showResponsePage) {
        this.showResponsePage = showResponsePage;
    }
}
