/*
 * Holds two named int constants with consecutive values, and has no behavior.
 */
package in.zenvilin.location.adress.caller.name;

public final class IdRes {
    public static final int addcontact_block = 2131689472;
    public static final int share = 2131689473;
    
    public IdRes() {
    }
    
}
