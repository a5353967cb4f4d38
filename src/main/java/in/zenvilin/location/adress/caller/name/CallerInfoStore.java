/*
 * Holds one caller's name, number and location as strings, plus two lists that the whole process
 * shares through static fields. New instances start with all three strings empty rather than null.
 * The static setters swap the whole list, so a reference fetched earlier keeps pointing at the old
 * list.
 */
package in.zenvilin.location.adress.caller.name;

import java.util.ArrayList;

public class CallerInfoStore
{
    String callerLocation;
    String callerName;
    String callerNumber;
    /**
     * A raw ArrayList with no element type, so readers must cast what they take out. Being static,
     * every instance and caller sees the same list.
     */
    public static ArrayList callerList;
    public static ArrayList contactList;

    static {
        CallerInfoStore.callerList = new ArrayList();
        CallerInfoStore.contactList = new ArrayList();
    }

    public CallerInfoStore() {
        this.callerName = "";
        this.callerNumber = "";
        this.callerLocation = "";
    }
    
    public static ArrayList getCallerList() {
        return CallerInfoStore.callerList;
    }
    
    /**
     * Replaces the reference only; passing null makes later getCallerList calls return null.
     */
    public static void setCallerList(final ArrayList callerList) {
        CallerInfoStore.callerList = callerList;
    }
    
    public static ArrayList getContactList() {
        return CallerInfoStore.contactList;
    }
    
    public static void setContactList(final ArrayList contactList) {
        CallerInfoStore.contactList = contactList;
    }
    
    public String getCallerLocation() {
        return this.callerLocation;
    }
    
    public void setCallerLocation(final String callerLocation) {
        this.callerLocation = callerLocation;
    }
    
    public String getCallerName() {
        return this.callerName;
    }
    
    public void setCallerName(final String callerName) {
        this.callerName = callerName;
    }
    
    public String getCallerNumber() {
        return this.callerNumber;
    }
    
    public void setCallerNumber(final String callerNumber) {
        this.callerNumber = callerNumber;
    }
}
