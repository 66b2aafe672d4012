/*
 * Immutable event value. The constructor requires payload and priority, keeps product data that
 * may be null, and always leaves code and event context null. equals accepts any EventBase with
 * matching fields, treating null against null as a match. hashCode mixes the same five fields with
 * the constant 1000003, so equal events hash alike.
 */
package app.events;

public final class EventModel extends EventBase {
    public final Integer code;
    public final EventContext eventContext;
    public final Object payload;
    public final Priority priority;
    public final ProductInfo productData;

    public EventModel(Object payload, Priority priority, ProductInfoValue productInfo) {
        this.code = null;
        // A null payload or priority throws NullPointerException, so equals and hashCode
        // dereference both without null checks.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productInfo;
        this.eventContext = null;
    }

    @Override
    public final Integer code() {
        return this.code;
    }

    @Override
    public final EventContext eventContext() {
        return this.eventContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the EventBase accessors, so another EventBase subclass with the
        // same field values counts as equal.
        if (obj instanceof EventBase) {
            EventBase eventBase = (EventBase) obj;
            Integer num = this.code;
            // Null-safe comparison: a null code matches only another null code.
            if (num != null ? num.equals(eventBase.code()) : eventBase.code() == null) {
                if (this.payload.equals(eventBase.payload()) && this.priority.equals(eventBase.priority())) {
                    ProductInfo productInfo = this.productData;
                    if (productInfo != null ? productInfo.equals(eventBase.productData()) : eventBase.productData() == null) {
                        EventContext eventContext = this.eventContext;
                        if (eventContext == null) {
                            if (eventBase.eventContext() == null) {
                                return true;
                            }
                        } else if (eventContext.equals(eventBase.eventContext())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.code;
        // Each step XORs one field's hash into the running value and multiplies by 1000003, with a
        // null field contributing 0. With code null, the first term is 0 ^ 1000003, which is
        // multiplied by 1000003 before the payload hash is mixed in.
        int hashCode = ((((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003;
        ProductInfo productInfo = this.productData;
        int hashCode2 = (hashCode ^ (productInfo == null ? 0 : productInfo.hashCode())) * 1000003;
        EventContext eventContext = this.eventContext;
        return hashCode2 ^ (eventContext != null ? eventContext.hashCode() : 0);
    }

    @Override
    public final Object payload() {
        return this.payload;
    }

    @Override
    public final Priority priority() {
        return this.priority;
    }

    @Override
    public final ProductInfo productData() {
        return this.productData;
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + this.eventContext + "}";
    }
}
