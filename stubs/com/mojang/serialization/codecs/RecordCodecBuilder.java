// Host stand-in (Mojang's codec library): encodes to JSON only.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.MapCodec;

import java.util.function.BiConsumer;
import java.util.function.Function;

// One field (or, once grouped, all fields) of a record, written from the object that holds it
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final BiConsumer<O, JsonObject> encoder;

    public RecordCodecBuilder(BiConsumer<O, JsonObject> encoder) {
        this.encoder = encoder;
    }

    public void encode(O object, JsonObject into) {
        encoder.accept(object, into);
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> fields = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return fields::encode;
    }

    public static final class Mu<O> implements K1 {
    }

    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }
    }
}
