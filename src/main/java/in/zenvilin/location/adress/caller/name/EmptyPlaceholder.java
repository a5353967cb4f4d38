/*
 * A public class with no members and no behavior.
 */
package in.zenvilin.location.adress.caller.name;

public class EmptyPlaceholder {
}
