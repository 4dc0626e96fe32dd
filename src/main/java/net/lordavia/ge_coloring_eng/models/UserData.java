/*
 * Holds the user id and the code and permission strings for the current run as plain mutable
 * fields; setters fill them and getters read them back, with no checks. HomeTest reads the
 * permissions through StartActivity.userData and expects "N" or "Y".
 */
package net.lordavia.ge_coloring_eng.models;

/**
 * The user of this launch: the user id and the codes and permissions the server's content list
 * gave.
 */
public class UserData {

    /**
     * Starts as an empty string, not null; the class has no setter for it.
     */
    private String user_id = "";
    private String allInOneCode;
    private String contentsLimitCode;
    private String optionLimitCode;
    /**
     * The three permission fields stay null until their setters run.
     */
    private String sketchPermission;
    private String toolPermission;
    private String adPermission;

    public String getUser_id() {
        return user_id;
    }

    public void setAllInOneCode(String allInOneCode) {
        this.allInOneCode = allInOneCode;
    }

    public void setContentsLimitCode(String contentsLimitCode) {
        this.contentsLimitCode = contentsLimitCode;
    }

    public void setOptionLimitCode(String optionLimitCode) {
        this.optionLimitCode = optionLimitCode;
    }

    public String getSketchPermission() {
        return sketchPermission;
    }

    public void setSketchPermission(String sketchPermission) {
        this.sketchPermission = sketchPermission;
    }

    public String getToolPermission() {
        return toolPermission;
    }

    public void setToolPermission(String toolPermission) {
        this.toolPermission = toolPermission;
    }

    public String getAdPermission() {
        return adPermission;
    }

    public void setAdPermission(String adPermission) {
        this.adPermission = adPermission;
    }
}
