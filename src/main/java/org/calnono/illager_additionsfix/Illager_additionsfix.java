/*
 * Forge mod entry class registered under MODID; its constructor does nothing but write one info
 * message through the class logger.
 */
package org.calnono.illager_additionsfix;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(Illager_additionsfix.MODID)
public class Illager_additionsfix {
    public static final String MODID = "illager_additionsfix";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Illager_additionsfix()
    {
        LOGGER.info("Illager_additions修复加载完成");

    }
}
