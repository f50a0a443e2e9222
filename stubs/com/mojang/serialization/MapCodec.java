// Stand-in for Mojang's com.mojang.serialization.MapCodec: encodes as fields of a JSON object.
package com.mojang.serialization;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;
/**
 * Works on gson objects only. The DataFixerUpper MapCodec is generic over DynamicOps and returns
 * DataResult.
 */
public interface MapCodec<A> {
	void encode(A value, JsonObject into);
	A decode(JsonObject from);
	static <A> MapCodec<A> of(BiConsumer<A, JsonObject> enc, Function<JsonObject, A> dec) {
		return new MapCodec<>() { public void encode(A v, JsonObject o) { enc.accept(v, o); } public A decode(JsonObject o) { return dec.apply(o); } };
	}
	static <A> MapCodec<A> unit(A value) { return of((a, o) -> {}, o -> value); }
	default Codec<A> codec() { return Codec.of(a -> { JsonObject o = new JsonObject(); encode(a, o); return o; }, j -> decode(j.getAsJsonObject())); }
	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
