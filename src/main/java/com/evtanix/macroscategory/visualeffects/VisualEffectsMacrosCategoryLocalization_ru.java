/*
 * Adds no members; the plugin registers it beside the default variant.
 */
package com.evtanix.macroscategory.visualeffects;

import com.triniforce.server.plugins.kernel.ep.loc.PKLocalization;

public class VisualEffectsMacrosCategoryLocalization_ru extends PKLocalization{

}
