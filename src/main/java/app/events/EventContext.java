/*
 * Abstract accessors for an event context's name, encrypted bytes and signature.
 */
package app.events;

public abstract class EventContext {
    public abstract byte[] getEncryptedBytes();

    public abstract byte[] getSignature();

    public abstract String getName();
}
