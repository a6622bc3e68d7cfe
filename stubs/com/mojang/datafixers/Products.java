// Host stand-in (Mojang's codec library): encodes to JSON only.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

public interface Products {
    record P1<F extends K1, T1>(App<F, T1> t1) {
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) {
            return new P2<>(t1, t2);
        }
    }

    // Encoding writes both fields in order; the constructor is what decoding would call, which the stand-in does not do
    record P2<F extends K1, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> function) {
            // Ignores instance and function and wires encoding only, unlike the real apply, which
            // also decodes.
            RecordCodecBuilder first = (RecordCodecBuilder) t1;
            RecordCodecBuilder second = (RecordCodecBuilder) t2;
            return (App<F, R>) new RecordCodecBuilder<Object, R>((object, into) -> {
                first.encode(object, into);
                second.encode(object, into);
            });
        }
    }
}
