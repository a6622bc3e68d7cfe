// Host stand-in (Mojang's codec library): encodes to JSON only.
package com.mojang.datafixers.kinds;

public interface K1 {
}
