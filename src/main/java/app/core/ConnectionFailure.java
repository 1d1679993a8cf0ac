/*
 * A StatusException subtype that only passes its ResultStatus to the superclass.
 */
package app.core;

public final class ConnectionFailure extends StatusException {
    public ConnectionFailure(ResultStatus status) {
        super(status);
    }
}
