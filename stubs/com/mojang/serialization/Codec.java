// Host stand-in (Mojang's codec library): encodes to JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    JsonElement encode(A value);

    default MapCodec<A> fieldOf(String name) {
        return (value, into) -> into.add(name, encode(value));
    }
}
