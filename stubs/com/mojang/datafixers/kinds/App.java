// Host stand-in (Mojang's codec library): encodes to JSON only.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
