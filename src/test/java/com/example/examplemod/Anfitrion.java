package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Carga MexaMod una sola vez por JVM (como cliente) con el anfitrion de stubs/, y da los gestos del jugador. */
final class Anfitrion {
    /**
     * The static initializer loads the mod once per JVM, and every test reading MOD shares that
     * load.
     */
    static final ModLoader MOD = cargar();

    private static ModLoader cargar() {
        try {
            return ModLoader.load(MexaMod.class, Dist.CLIENT);
        } catch (Exception e) {
            // Rethrown unchecked so it can run in a static initializer. The class then fails to
            // initialize.
            throw new IllegalStateException(e);
        }
    }

    /** Un nivel nuevo (luz 15, cielo abierto) con el mod ya cargado. */
    static ServerLevel nivel() {
        // Reading MOD forces the one-time load before the level is built.
        return MOD == null ? null : new ServerLevel();
    }

    static ServerPlayer jugador(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        // Stands centred on block (0, 0), on top of y 64.
        player.m_6034_(0.5, 65, 0.5);
        return player;
    }

    /** Clic derecho sobre una cara del bloque con lo que tenga esa mano. */
    static InteractionResult clic(ServerPlayer player, BlockPos pos, Direction cara, InteractionHand hand) {
        // Always hits the block centre, whichever face is given.
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), cara, pos, false);
        return player.f_8941_.useItemOn(player, player.m_9236_(), player.m_21120_(hand), hand, hit);
    }

    static InteractionResult clic(ServerPlayer player, BlockPos pos) {
        return clic(player, pos, Direction.UP, InteractionHand.MAIN_HAND);
    }

    /** Clic derecho al aire con lo que tenga esa mano. */
    static InteractionResult usar(ServerPlayer player, InteractionHand hand) {
        return player.f_8941_.useItem(player, player.m_9236_(), player.m_21120_(hand), hand);
    }

    /** Cuantos de ese item hay tirados en el nivel. */
    static int tirados(Level level, Item item) {
        // The box spans ±1e6 so every item entity in a test level counts. It sums stack counts,
        // not entities.
        return level.m_6443_(ItemEntity.class, new AABB(-1e6, -1e6, -1e6, 1e6, 1e6, 1e6), e -> e.m_32055_().m_150930_(item))
                .stream().mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }
}
