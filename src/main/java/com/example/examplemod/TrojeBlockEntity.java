/*
 * Holds nine item slots plus a per-slot drying timer, shown to players as a single-row chest menu
 * and to automation through a Forge item-handler capability. Each server tick advances the timer
 * of every slot holding a dryable item, and once a re-rolled threshold of about 1100 ticks is
 * reached, it swaps the whole stack for its dried counterpart of the same count. A slot's timer
 * resets when the slot is emptied, refilled through setItem, holds something undryable, or
 * finishes drying. Items and timers are both saved to NBT, so progress survives reloads.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TrojeBlockEntity extends BlockEntity implements Container, MenuProvider {
    
    /**
     * Slot stacks: always nine entries, never null, with empty slots holding the empty stack.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(9, ItemStack.f_41583_);
    /**
     * Ticks each slot has spent drying, indexed the same way as items.
     */
    private int[] dryingTime = new int[9];
    /**
     * Lazily builds an InvWrapper over this container, so capability users see the same slots and
     * get the same timer reset from setItem.
     */
    private LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> new InvWrapper(this));
    
    public TrojeBlockEntity(BlockPos pos, BlockState state) {
        super(MexaMod.TROJE_BE.get(), pos, state);
    }

    
    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.maizmod.troje");
    }
    
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInv, Player player) {
        // One row of nine slots backed directly by this container.
        return new ChestMenu(MenuType.f_39957_, id, playerInv, this, 1);
    }
    
    @Override
    public int m_6643_() {
        return 9;
    }
    
    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) return false;
        }
        return true;
    }
    
    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }
    
    /**
     * Asking for the whole stack or more empties the slot and returns the original stack; a
     * smaller amount splits off that many, so taking 3 from 10 leaves 7 in place. Either path
     * calls setChanged so the change is saved.
     */
    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = items.get(slot);
        if (stack.m_41619_()) return ItemStack.f_41583_;
        
        if (stack.m_41613_() <= amount) {
            items.set(slot, ItemStack.f_41583_);
            m_6596_();
            return stack;
        } else {
            ItemStack s = stack.m_41620_(amount);
            // Clears the slot if the split left it empty.
            if (stack.m_41619_()) items.set(slot, ItemStack.f_41583_);
            m_6596_();
            return s;
        }
    }
    
    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }
    
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        // Any insert restarts drying for that slot, even when the item is the same.
        dryingTime[slot] = 0;
        // Caps the stored stack at the container's maximum stack size.
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }
    
    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }
    
    @Override
    public void m_6211_() {
        // Timers are left as they are; the next tick zeroes them for the now-empty slots.
        items.clear();
    }
    
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Starts from a fresh nine-slot list, so slots missing from the tag load as empty.
        items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        
        if (tag.m_128441_("DryingTimes")) {
            int[] arr = tag.m_128465_("DryingTimes");
            // Copies at most nine timers; if the saved array is shorter, the remaining timers keep
            // their current values.
            System.arraycopy(arr, 0, dryingTime, 0, Math.min(arr.length, dryingTime.length));
        }
    }
    
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        tag.m_128385_("DryingTimes", dryingTime);
    }
    
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Every side, including a null side, gets the same handler.
            return itemHandler.cast();
        }
        return super.getCapability(cap, side);
    }
    
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidates the handler so that anything holding it stops using it once capabilities are
        // invalidated.
        itemHandler.invalidate();
    }
    
    @Override
    public void reviveCaps() {
        super.reviveCaps();
        // A new LazyOptional is built because the invalidated one cannot be reused.
        itemHandler = LazyOptional.of(() -> new InvWrapper(this));
    }
    
    public static void tick(Level level, BlockPos pos, BlockState state, TrojeBlockEntity be) {
        // Drying runs only on the server; TrojeBlock also never gives the client a ticker.
        if (level.f_46443_) return;
        
        boolean changed = false;
        boolean shouldPlaySound = false;
        
        for (int i = 0; i < be.items.size(); i++) {
            ItemStack stack = be.items.get(i);
            
            if (stack.m_41619_()) {
                be.dryingTime[i] = 0;
                continue;
            }
            
            
            boolean isMazorcaCriolla = stack.m_150930_(MexaMod.MAZORCA_CRIOLLA.get());
            boolean isMazorcaAzul = stack.m_150930_(MexaMod.MAZORCA_AZUL.get());
            boolean isMazorcaPalomera = stack.m_150930_(MexaMod.MAZORCA_PALOMERA.get());
            boolean isGranosCriolla = stack.m_150930_(MexaMod.GRANOS_CRIOLLO.get());
            boolean isGranosAzul = stack.m_150930_(MexaMod.GRANOS_AZUL.get());
            boolean isGranosPalomero = stack.m_150930_(MexaMod.GRANOS_PALOMERO.get());
            boolean isOlote = stack.m_150930_(MexaMod.MAZORCA_DESGRANADA.get());
            boolean isSerrano = stack.m_150930_(MexaMod.SERRANO.get());
            boolean isMirasol = stack.m_150930_(MexaMod.MIRASOL.get());
            boolean isCacao = stack.m_150930_(net.minecraft.world.item.Items.f_42533_);
            
            // Anything other than the ten dryable items keeps its timer at zero, so it never
            // builds up progress.
            if (!(isMazorcaCriolla || isMazorcaAzul || isMazorcaPalomera || 
                  isGranosCriolla || isGranosAzul || isGranosPalomero || isOlote || isSerrano || isMirasol || isCacao)) {
                be.dryingTime[i] = 0;
                continue;
            }
            
            be.dryingTime[i]++;
            
            // threshold is re-rolled every tick, so drying finishes at a slightly random time
            int required = 1100 + level.f_46441_.m_188503_(100);
            // With required between 1100 and 1199, a slot at 1150 ticks dries on this tick when
            // the roll is 50 or less (51 of 100 chances), and by 1199 it always dries.
            if (be.dryingTime[i] >= required) {
                // Each branch below matches one of the flags checked above, so result is always
                // replaced before it is stored.
                ItemStack result = ItemStack.f_41583_;
                
                if (isMazorcaCriolla) {
                    // Dried stacks keep the original count.
                    result = new ItemStack(MexaMod.MAZORCA_SECA_CRIOLLA.get(), stack.m_41613_());
                } else if (isMazorcaAzul) {
                    result = new ItemStack(MexaMod.MAZORCA_SECA_AZUL.get(), stack.m_41613_());
                } else if (isMazorcaPalomera) {
                    result = new ItemStack(MexaMod.MAZORCA_SECA_PALOMERA.get(), stack.m_41613_());
                } else if (isGranosCriolla) {
                    result = new ItemStack(MexaMod.GRANOS_SECOS_CRIOLLA.get(), stack.m_41613_());
                } else if (isGranosAzul) {
                    result = new ItemStack(MexaMod.GRANOS_SECOS_AZUL.get(), stack.m_41613_());
                } else if (isGranosPalomero) {
                    result = new ItemStack(MexaMod.GRANOS_SECOS_PALOMERO.get(), stack.m_41613_());
                } else if (isOlote) {
                    result = new ItemStack(MexaMod.MAZORCA_DESGRANADA_SECA.get(), stack.m_41613_());
                } else if (isSerrano) {
                    result = new ItemStack(MexaMod.CHILE_SECO.get(), stack.m_41613_());
                } else if (isMirasol) {
                    result = new ItemStack(MexaMod.GUAJILLO.get(), stack.m_41613_());
                } else if (isCacao) {
                    result = new ItemStack(MexaMod.CACAO_SECO.get(), stack.m_41613_());
                }
                
                be.items.set(i, result);
                be.dryingTime[i] = 0;
                changed = true;
                shouldPlaySound = true;
            }
        }
        
        // At most one setChanged and one sound per tick, however many slots finished.
        if (changed) {
            be.m_6596_();
            if (shouldPlaySound) {
                level.m_5594_(null, pos, SoundEvents.f_11937_, 
                    net.minecraft.sounds.SoundSource.BLOCKS, 0.7F, 0.9f + level.f_46441_.m_188501_() * 0.2f);
            }
        }
    }
}
