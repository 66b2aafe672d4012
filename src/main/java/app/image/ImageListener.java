/*
 * Exposes a companion reference and one shared listener instance as interface constants.
 */
package app.image;

public interface ImageListener {
    ImageListenerCompanion Companion = ImageListenerCompanion.INSTANCE;

    /**
     * Shared default instance.
     */
    ImageListener NONE = new com.google.firebase.remoteconfig.b_2(2);
}
