package app.playback

/**
 * Where the music source stands in loading its songs; listeners waiting in
 * [MusicSource.runWhenReady] run once it reaches INITIALIZED or ERROR.
 */
enum class SourceState {
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_INITIALIZED,
    STATE_ERROR
}
