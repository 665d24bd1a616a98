// Stands for MP3RadioStreamDelegate (com.piterwilson.audio, not served by a registry): player state callbacks.
package com.piterwilson.audio

interface MP3RadioStreamDelegate {
    fun onRadioPlayerPlaybackStarted(player: MP3RadioStreamPlayer?)
    fun onRadioPlayerStopped(player: MP3RadioStreamPlayer?)
    fun onRadioPlayerError(player: MP3RadioStreamPlayer?)
    fun onRadioPlayerBuffering(player: MP3RadioStreamPlayer?)
}
