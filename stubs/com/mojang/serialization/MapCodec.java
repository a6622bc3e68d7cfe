// Host stand-in (Mojang's codec library): encodes to JSON only.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> {
    void encode(A value, JsonObject into);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>((object, into) -> encode(getter.apply(object), into));
    }
}
