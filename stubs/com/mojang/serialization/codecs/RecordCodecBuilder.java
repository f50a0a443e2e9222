// Stand-in for Mojang's com.mojang.serialization.codecs.RecordCodecBuilder: a record codec from fields and a constructor.
package com.mojang.serialization.codecs;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
	public static final class Instance<O> {
		/**
		 * Groups a single field only; the real builder groups up to sixteen.
		 */
		public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
	}
	public record P1<O, A>(RecordCodecBuilder<O, A> a) {
		public MapCodec<O> apply(Instance<O> i, Function<A, O> f) { return MapCodec.of((o, j) -> a.field.encode(a.getter.apply(o), j), j -> f.apply(a.field.decode(j))); }
	}
}
