// Stand-in for the Pangle SDK's video model (not served): the type that the video player, cache and loader
// interfaces in adsdk take; nothing in the project makes one or reads it.
package com.bykv.vk.openvk.component.video.api.c;

public class c {
}
