/*
 * Russian-locale text resources for the gif-player macro's localization keys.
 */
package com.evtanix.macros.gifplayer.macro;

import com.triniforce.server.plugins.kernel.ep.loc.PKLocalization;

public class GifPlayerMacroLocalization_ru extends PKLocalization {

}
