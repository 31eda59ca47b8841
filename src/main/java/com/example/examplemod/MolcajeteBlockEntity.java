package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MolcajeteBlockEntity — Guarda el inventario, el agua y el progreso de trituración.
 *
 * <p>Máximo 8 por ingrediente; cada porción del lote requiere GOLPES_POR_SALSA golpes.
 * El inventario se expone como capacidad de ítems.
 */
public class MolcajeteBlockEntity extends BlockEntity {

    /**
     * MAX_LOTE caps each slot and so also caps a batch; at GOLPES_POR_SALSA hits each, a full
     * batch of 8 needs 32 hits.
     */
    public static final int MAX_LOTE = 8;
    public static final int GOLPES_POR_SALSA = 4;
    /* ── Inventario (0-2 = hasta 3 tipos de ingrediente) ─ */
    private final ItemStackHandler inv = new ItemStackHandler(3) {
        // This also runs for hopper inserts and extracts through the capability, so they are
        // saved.
        @Override protected void onContentsChanged(int slot) {
            MolcajeteBlockEntity.this.m_6596_();
        }
        @Override public int getSlotLimit(int slot) { return MAX_LOTE; }
        // An automated insert may only top up a slot already holding that item, or place an item
        // canAdd accepts. The slot limit still caps it at 8.
        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return isValidIngredient(stack) && (getStackInSlot(slot).m_150930_(stack.m_41720_()) || canAdd(stack));
        }
    };
    private LazyOptional<ItemStackHandler> lazyInv =
            LazyOptional.of(() -> inv);

    /* ── Estado de trituración ─────────────────────────────────────── */
    private int progress = 0;
    private int agua = 0; // unidades de agua (jarra = 1, cubeta = 8)

    /* ─────────────────────────────────────────────────────────────── */
    public MolcajeteBlockEntity(BlockPos pos, BlockState state) {
        super(MexaMod.MOLCAJETE_BE.get(), pos, state);
    }

    /* ── Accesores ─────────────────────────────────────────────────── */
    public ItemStackHandler getInv()  { return inv; }
    public int getProgress()          { return progress; }
    /**
     * Negative counts need zero hits. For example, 3 portions need 12.
     */
    public int getGolpes(int cantidad) { return GOLPES_POR_SALSA * Math.max(0, cantidad); }
    public int getRequired()          { return getGolpes(getLote()); }
    public boolean hasWater()         { return agua > 0; }
    public int getAgua()              { return agua; }

    /** Suma cantidad de agua al contenedor (de jarras o cubetas). */
    public void addAgua(int cantidad) {
        // No upper bound is applied here; the caller decides when water is full.
        agua += cantidad;
        m_6596_();
    }

    /** Establece directamente la cantidad de agua (usado al vaciar). */
    public void setAgua(int cantidad) {
        agua = Math.max(0, cantidad);
        m_6596_();
    }

    /* ── Gestión de ingredientes ───────────────────────────────────── */

    /**
     * Verifica si un ítem es aceptado por el molcajete.
     */
    public boolean isValidIngredient(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Item i = stack.m_41720_();
        // Only these seven items are accepted, both by hand and through the item capability.
        return i == MexaMod.TOMATILLO.get()
                || i == MexaMod.JITOMATE.get()
                || i == MexaMod.SERRANO.get()
                || i == MexaMod.MIRASOL.get()
                || i == MexaMod.CHILE_SECO.get()
                || i == MexaMod.GUAJILLO.get()
                || i == MexaMod.SAL.get();
    }

    private boolean hasItem(Item item) {
        for (int j = 0; j < inv.getSlots(); j++) {
            if (inv.getStackInSlot(j).m_150930_(item)) return true;
        }
        return false;
    }

    /**
     * Rules: each item takes only one slot. Tomatillo and jitomate exclude each other. Green
     * chiles exclude red ones. Tomatillo only pairs with green chiles and jitomate only with red
     * ones. Salt fits with anything. Two chiles of one colour may coexist, but then tomato plus
     * both chiles fill all three slots and leave no room for salt.
     */
    public boolean canAdd(ItemStack stack) {
        Item item = stack.m_41720_();
        if (hasItem(item)) return false; // Ya tiene exacto este ingrediente

        // Conflictos de tomates
        if (item == MexaMod.TOMATILLO.get()
                && hasItem(MexaMod.JITOMATE.get()))
            return false;
        if (item == MexaMod.JITOMATE.get()
                && hasItem(MexaMod.TOMATILLO.get()))
            return false;

        boolean isVerdeChile = (item == MexaMod.SERRANO.get() || item == MexaMod.MIRASOL.get());
        boolean isRojaChile = (item == MexaMod.CHILE_SECO.get() || item == MexaMod.GUAJILLO.get());

        // Conflictos de tipo de CHILE
        if (isVerdeChile && (hasItem(MexaMod.CHILE_SECO.get()) || hasItem(MexaMod.GUAJILLO.get())))
            return false;
        if (isRojaChile && (hasItem(MexaMod.SERRANO.get()) || hasItem(MexaMod.MIRASOL.get())))
            return false;

        // Conflictos Inter-categorías (Prevenir usar tomatillo con chile rojo, etc.)
        if (hasItem(MexaMod.TOMATILLO.get()) && isRojaChile) return false;
        if (hasItem(MexaMod.JITOMATE.get()) && isVerdeChile) return false;

        if (item == MexaMod.TOMATILLO.get() && (hasItem(MexaMod.CHILE_SECO.get()) || hasItem(MexaMod.GUAJILLO.get())))
            return false;
        if (item == MexaMod.JITOMATE.get() && (hasItem(MexaMod.SERRANO.get()) || hasItem(MexaMod.MIRASOL.get())))
            return false;

        return true;
    }

    /**
     * Agrega un ítem a un slot libre.
     *
     * @return cantidad de items movidos (hasta MAX_LOTE), o 0 si no se pudo agregar
     */
    public int addIngredient(ItemStack stack) {
        if (!canAdd(stack)) return 0;

        // A repeated item is already rejected by canAdd, so this never merges into an existing
        // stack; only the capability can top one up.
        for (int j = 0; j < inv.getSlots(); j++) {
            if (inv.getStackInSlot(j).m_41619_()) {
                // From a held stack of 20, 8 are moved.
                int cantidad = Math.min(MAX_LOTE, stack.m_41613_());
                inv.setStackInSlot(j, stack.m_255036_(cantidad));
                // Any new ingredient discards the hits counted so far.
                progress = 0; // reinicia el grind al agregar ingredientes
                return cantidad;
            }
        }
        return 0;
    }

    /**
     * Cantidad mínima entre los ingredientes presentes; ignora slots vacíos.
     */
    public int getLote() {
        // Slots holding 8, 3 and 5 give a lot of 3. With no ingredients the result is 0, not
        // Integer.MAX_VALUE.
        int min = Integer.MAX_VALUE;
        for (int j = 0; j < inv.getSlots(); j++) {
            ItemStack s = inv.getStackInSlot(j);
            if (!s.m_41619_()) min = Math.min(min, s.m_41613_());
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /* ── Detección de recetas ──────────────────────────────────────── */

    // Resultado para el lote completo.
    public ItemStack getRecipeResult() { return getRecipeResult(getLote()); }

    public int getTanda(int cuencos) {
        int t = Math.min(getLote(), Math.max(0, cuencos));
        // Without water the batch is not limited by water and yields the plain salsa.
        if (hasWater()) t = Math.min(t, agua); // una unidad de agua por porción
        return t;
    }
    /**
     * The result is null for a count of zero or less, when there is no salt, or for any mix that
     * matches neither recipe. Any water at all selects the water variant for the whole batch.
     */
    public ItemStack getRecipeResult(int cantidad) {
        if (cantidad <= 0) return null;

        boolean hasTomatillo  = hasItem(MexaMod.TOMATILLO.get());
        boolean hasJitomate   = hasItem(MexaMod.JITOMATE.get());
        boolean hasSerrano    = hasItem(MexaMod.SERRANO.get());
        boolean hasMirasol    = hasItem(MexaMod.MIRASOL.get());
        boolean hasSeco       = hasItem(MexaMod.CHILE_SECO.get());
        boolean hasGuajillo   = hasItem(MexaMod.GUAJILLO.get());
        boolean hasSal        = hasItem(MexaMod.SAL.get());

        if (!hasSal) return null;

        // Receta Verde: Sal + Tomatillo + Chile Verde
        if (hasTomatillo && !hasJitomate && (hasSerrano || hasMirasol) && !hasSeco && !hasGuajillo) {
            ItemStack r = new ItemStack(hasWater() ? MexaMod.SALSA_VERDE_AGUA.get()
                                                    : MexaMod.SALSA_VERDE.get());
            r.m_41764_(cantidad);
            return r;
        }

        // Receta Roja: Sal + Jitomate + Chile Rojo
        if (hasJitomate && !hasTomatillo && (hasSeco || hasGuajillo) && !hasSerrano && !hasMirasol) {
            ItemStack r = new ItemStack(hasWater() ? MexaMod.SALSA_ROJA_AGUA.get()
                                                    : MexaMod.SALSA_ROJA.get());
            r.m_41764_(cantidad);
            return r;
        }

        return null;
    }

    public boolean hasValidRecipe() { return getRecipeResult() != null; }

    /** Clave de traducción de lo que falta para la receta inválida. */
    public String getFalta() {
        // The return value is a suffix of a message key. It is "" only when the recipe is valid,
        // and the checks run in the order salt, tomato, chile.
        if (getLote() <= 0) return "vacio";
        if (hasValidRecipe()) return "";

        boolean tomate = hasItem(MexaMod.TOMATILLO.get()) || hasItem(MexaMod.JITOMATE.get());
        boolean verdeChile = hasItem(MexaMod.SERRANO.get()) || hasItem(MexaMod.MIRASOL.get());
        boolean rojaChile  = hasItem(MexaMod.CHILE_SECO.get()) || hasItem(MexaMod.GUAJILLO.get());

        if (!hasItem(MexaMod.SAL.get())) return "sal";
        if (!tomate) return "tomate";
        if (!verdeChile && !rojaChile) return "chile";
        return "otro";
    }

    /** Devuelve el ítem usado para las partículas de molienda. */
    public ItemStack getRecipeIcon() {
        // This falls back to CHILE_SECO even when it is not present.
        if (hasItem(MexaMod.TOMATILLO.get())) return new ItemStack(MexaMod.TOMATILLO.get());
        if (hasItem(MexaMod.JITOMATE.get())) return new ItemStack(MexaMod.JITOMATE.get());
        if (hasItem(MexaMod.SERRANO.get())) return new ItemStack(MexaMod.SERRANO.get());
        return new ItemStack(MexaMod.CHILE_SECO.get());
    }

    /* ── Visual / Contenido ────────────────────────────────────────── */

    /** Actualiza la propiedad CONTENT del bloque según el inventario actual. */
    public void updateVisual(Level level, BlockPos pos) {
        // Later checks override earlier ones: red beats green, a valid recipe's colour beats both,
        // and an empty inventory beats everything.
        if (level == null) return;
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof MolcajeteBlock)) return;

        MolcajeteBlock.Contenido nuevo = MolcajeteBlock.Contenido.EMPTY;

        boolean verdeChile = hasItem(MexaMod.SERRANO.get()) || hasItem(MexaMod.MIRASOL.get());
        boolean rojaChile  = hasItem(MexaMod.CHILE_SECO.get()) || hasItem(MexaMod.GUAJILLO.get());

        // ── Color de los tomates/chiles en reposo ─────────────────
        if (hasItem(MexaMod.TOMATILLO.get()) || verdeChile) {
            nuevo = MolcajeteBlock.Contenido.VERDE;
        }
        if (hasItem(MexaMod.JITOMATE.get()) || rojaChile) {
            nuevo = MolcajeteBlock.Contenido.ROJA;
        }

        // ── Si hay una receta válida, prevalece el color de su salsa ──
        ItemStack res = getRecipeResult();
        // The water variants match neither item, so with water the colour comes from the
        // ingredient checks above.
        if (res != null) {
            if (res.m_150930_(MexaMod.SALSA_VERDE.get())) {
                nuevo = MolcajeteBlock.Contenido.VERDE;
            }
            if (res.m_150930_(MexaMod.SALSA_ROJA.get())) {
                nuevo = MolcajeteBlock.Contenido.ROJA;
            }
        }

        // These three slots are the whole inventory, which has exactly 3 slots.
        if (inv.getStackInSlot(0).m_41619_()
                && inv.getStackInSlot(1).m_41619_()
                && inv.getStackInSlot(2).m_41619_()) {
            nuevo = MolcajeteBlock.Contenido.EMPTY;
        }

        // The state is written only on change, so repeated calls cause no extra block updates.
        if (state.m_61143_(MolcajeteBlock.CONTENT) != nuevo) {
            level.m_7731_(pos, state.m_61124_(MolcajeteBlock.CONTENT, nuevo), 3);
        }
    }

    public void consumeIngredients() {
        for (int j = 0; j < inv.getSlots(); j++)
            inv.setStackInSlot(j, ItemStack.f_41583_);
        agua = 0;
    }

    /** Descuenta la cantidad producida de cada ingrediente y conserva el resto del lote. */
    public void consumirLote(int cantidad) {
        for (int j = 0; j < inv.getSlots(); j++) {
            ItemStack s = inv.getStackInSlot(j);
            if (!s.m_41619_()) {
                s.m_41774_(Math.min(cantidad, s.m_41613_()));
                if (s.m_41619_()) inv.setStackInSlot(j, ItemStack.f_41583_);
            }
        }
        agua = Math.max(0, agua - cantidad); // una unidad de agua por porción
        resetProgress();
    }

    /* ── Progreso ──────────────────────────────────────────────────── */
    public void incrementGrind() { progress++; m_6596_(); }
    public void resetProgress()  { progress = 0; }

    /* ── NBT ───────────────────────────────────────────────────────── */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // These keys must match the ones read in the load method below.
        tag.m_128365_("inv",      inv.serializeNBT());
        tag.m_128405_("progress", progress);
        tag.m_128405_("agua",     agua);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inv.deserializeNBT(tag.m_128469_("inv"));
        // If the old boolean key is present it takes precedence over "agua". Since it is never
        // written again, the next save migrates the block.
        progress  = tag.m_128451_("progress");
        // Compatibilidad hacia atrás: convierte el booleano antiguo a int
        agua      = tag.m_128441_("hasWater")
                    ? (tag.m_128471_("hasWater") ? 1 : 0)
                    : tag.m_128451_("agua");
    }

    /* ── Capability (hopper) ───────────────────────────────────────── */
    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(
            @NotNull Capability<T> cap, @Nullable Direction side) {
        // The same handler is given for every side, so hoppers from any face go through the
        // isItemValid rules.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
            return lazyInv.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        // The handler is invalidated so that outside holders stop using this inventory once the
        // block entity is gone.
        super.invalidateCaps();
        lazyInv.invalidate();
    }
}
