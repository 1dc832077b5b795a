/*
 * Resets the current round to 0 when the client disconnects from a server. The HUD handler treats
 * 0 as not in a round and stops drawing the overlay.
 */
package com.pritatix.handler;

import com.pritatix.PritaTixMod;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class NetworkHandler {

    private final PritaTixMod mod;

    public NetworkHandler(PritaTixMod mod) {
        this.mod = mod;
    }

    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        mod.setCurrentRound(0);
    }
}
