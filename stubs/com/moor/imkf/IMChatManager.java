// Stand-in for the 7moor SDK's IMChatManager (not served): keeps the visitor's extra parameters.
package com.moor.imkf;

import org.json.JSONObject;

public class IMChatManager {
    private static final IMChatManager sInstance = new IMChatManager();

    private String userLabel;
    private JSONObject userParams;
    private boolean update;
    private JSONObject customParams;

    public static IMChatManager getInstance() {
        return sInstance;
    }

    public void setUserOtherParams(String userLabel, JSONObject userParams, boolean update, JSONObject customParams) {
        this.userLabel = userLabel;
        this.userParams = userParams;
        this.update = update;
        this.customParams = customParams;
    }
}
