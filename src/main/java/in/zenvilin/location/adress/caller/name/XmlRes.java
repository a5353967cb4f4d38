/*
 * Holds one named int constant that is fixed at compile time, with no behavior.
 */
package in.zenvilin.location.adress.caller.name;

public final class XmlRes {
    public static final int gtm_analytics = 2131099648;
    
    public XmlRes() {
    }
    
}
