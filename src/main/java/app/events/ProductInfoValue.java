/*
 * Product data holding one product id that may be null; it is equal to any ProductInfo reporting
 * the same id, and a null id matches only a null id.
 */
package app.events;

public final class ProductInfoValue extends ProductInfo {
    public final Integer productId;

    public ProductInfoValue(Integer num) {
        this.productId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        Integer num = this.productId;
        Integer productId = ((ProductInfo) obj).productId();
        return num == null ? productId == null : num.equals(productId);
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // The hash is the id's hash XOR 1000003, so a null id hashes to 1000003 and id 7 hashes to
        // 1000004.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final Integer productId() {
        return this.productId;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
