/*
 * Collects category IDs and names in two parallel lists, filled row by row by dbHelper, so index i
 * in both lists refers to the same category.
 */
package com.prinevan.appClasses;

import java.util.ArrayList;

public class categoryBeen {
    private ArrayList<Integer> ShayarId;
    private ArrayList<String> ShayarName;

    public categoryBeen(){
        ShayarId =new ArrayList<Integer>();
        ShayarName=new ArrayList<String>();
    }

    public ArrayList<Integer> getShayarId() {
        return ShayarId;
    }
    /**
     * Despite its name, this setter appends to the list rather than replacing it.
     */
    public void setShayarId(int ShayarId) {
        this.ShayarId.add(ShayarId);
    }
    public ArrayList<String> getShayarName() {
        return ShayarName;
    }
    public void setShayarName(String ShayarName) {
        this.ShayarName.add(ShayarName);
    }

}
