package app.events;

/**
 * Abstract product data whose only accessor returns a product id.
 */
public abstract class ProductInfo {
    public abstract Integer productId();
}
