package in.zenvilin.location.adress.caller.name;

/**
 * Final and memberless; it holds no state and cannot be extended.
 */
public final class NoOpHolder {
}
