// Stand-in for Mojang's com.mojang.serialization.Codec: encodes to gson JSON and back.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.function.Function;
/**
 * Works on gson JSON only and throws on bad input. The DataFixerUpper Codec is generic over
 * DynamicOps and reports errors as DataResult.
 */
public interface Codec<A> {
	JsonElement encode(A value);
	A decode(JsonElement json);
	Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
	static <A> Codec<A> of(Function<A, JsonElement> enc, Function<JsonElement, A> dec) {
		return new Codec<>() { public JsonElement encode(A v) { return enc.apply(v); } public A decode(JsonElement j) { return dec.apply(j); } };
	}
	static <A> Codec<A> unit(A value) { return MapCodec.unit(value).codec(); }
	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of(b -> encode(from.apply(b)), j -> to.apply(decode(j))); }
	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of((a, o) -> o.add(name, encode(a)), o -> { if (!o.has(name)) throw new IllegalArgumentException("No key " + name + " in " + o); return decode(o.get(name)); });
	}
	@SuppressWarnings("unchecked")
	default <E> Codec<E> dispatch(String key, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		return of(e -> { A t = type.apply(e); JsonObject o = new JsonObject(); o.add(key, encode(t)); ((MapCodec<E>) codec.apply(t)).encode(e, o); return o; },
			j -> codec.apply(decode(j.getAsJsonObject().get(key))).decode(j.getAsJsonObject()));
	}
}
