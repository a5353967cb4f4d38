/*
 * Two named int constants with fixed, distinct values and nothing else.
 */
package in.zenvilin.location.adress.caller.name;

public final class IntegerResources {
    public static final int callerinfoPos = 2131623936;
    public static final int positionValues = 2131623937;
}
