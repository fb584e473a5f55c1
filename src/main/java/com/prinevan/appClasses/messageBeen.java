/*
 * Holds message IDs and texts as parallel lists, appended row by row by dbHelper.getMessagelist,
 * so the same index in sms_id and sms refers to one message.
 */
package com.prinevan.appClasses;

import java.util.ArrayList;

public class messageBeen {

    private ArrayList<Integer> sms_id;
    private ArrayList<String> sms;
    private ArrayList<String> rit;
    private ArrayList<String> title;

    public messageBeen()
    {
        sms_id =new ArrayList<Integer>();
        sms=new ArrayList<String>();
        rit=new ArrayList<String>();
        title=new ArrayList<String>();


    }
    public ArrayList<Integer> getSms_id() {
        return sms_id;
    }

    /**
     * Appends rather than replaces, so each call adds one more entry alongside the matching setSms
     * call.
     */
    public void setSmsId(int sms_id) {
        this.sms_id.add(sms_id);
    }

    public ArrayList<String> getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms.add(sms);
    }



}
