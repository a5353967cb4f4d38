/*
 * Holds one named int constant that is fixed at compile time, with no behavior.
 */
package in.zenvilin.location.adress.caller.name;

public final class BoolRes {
    public static final int settings = 2131034112;
    
    public BoolRes() {
    }
    
}
