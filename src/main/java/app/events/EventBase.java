/*
 * Abstract accessors for an event's code, context, payload, priority and product data.
 */
package app.events;

public abstract class EventBase {
    public abstract Integer code();

    public abstract EventContext eventContext();

    public abstract Object payload();

    public abstract Priority priority();

    public abstract ProductInfo productData();
}
