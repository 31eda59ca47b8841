// Stand-in (stubs/) for Mojang's DataFixerUpper Type: the mod passes null.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
