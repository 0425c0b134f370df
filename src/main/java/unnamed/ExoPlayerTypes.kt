package unnamed

/*
 * The names the animated-avatar screens use for the ExoPlayer classes (ExoPlayer 2.14): a player
 * built with the default renderers, its listener interface, media items and playback errors.
 */
typealias ExoPlayer = com.google.android.exoplayer2.SimpleExoPlayer
typealias Player = com.google.android.exoplayer2.Player
typealias MediaItem = com.google.android.exoplayer2.MediaItem
typealias PlaybackException = com.google.android.exoplayer2.ExoPlaybackException
