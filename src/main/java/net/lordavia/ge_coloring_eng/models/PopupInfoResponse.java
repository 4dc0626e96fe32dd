package net.lordavia.ge_coloring_eng.models;

import java.util.ArrayList;

/**
 * The server's popup list, read by Gson.
 */
public class PopupInfoResponse {

    private ArrayList<PopupInfo> result;

    public ArrayList<PopupInfo> result() {
        return result;
    }
}
