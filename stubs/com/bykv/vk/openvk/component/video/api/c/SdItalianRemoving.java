// Stand-in for the Pangle SDK's video info (not served): the type that VideoPlayer.PlayerListener.onVideoInfo
// passes; nothing in the project makes one or reads it.
package com.bykv.vk.openvk.component.video.api.c;

public class SdItalianRemoving {
}
