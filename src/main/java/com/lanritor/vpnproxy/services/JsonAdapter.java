/*
 * One class that implements several single-method interfaces, with six shared instances that
 * differ only in their integer kind. a() reads one JSON object from a JsonReader into a q_2 value.
 * apply() turns its argument into UTF-8 bytes or into a fixed value, depending on kind. b() reads
 * the app's minimum SDK level from a Context, and d() negates a Boolean.
 */
package com.lanritor.vpnproxy.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.JsonReader;

import da.a_2;

import dd.d_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import s9.b0_2;
import s9.q_2;

public final class JsonAdapter implements
		vb.f_2.a_2,
		t9.b_2.a_2,
		o4.e_2,
		d_2,
		dd.e_2 {
	/**
	 * Shared instances for kinds 0 to 5. Only apply() reads kind, so every other method behaves
	 * the same on each instance.
	 */
	public static final JsonAdapter ADAPTER_KIND_0 = new JsonAdapter(0);
	public static final JsonAdapter ADAPTER_KIND_1 = new JsonAdapter(1);
	public static final JsonAdapter ADAPTER_KIND_2 = new JsonAdapter(2);
	public static final JsonAdapter ADAPTER_KIND_3 = new JsonAdapter(3);
	public static final JsonAdapter ADAPTER_KIND_4 = new JsonAdapter(4);
	public static final JsonAdapter ADAPTER_KIND_5 = new JsonAdapter(5);
	public final int kind;

	public JsonAdapter(int a) {
		kind = a;
	}

	// Parses a thread object with its name, importance and frames.
	@Override
	public Object a(JsonReader jsonReader) throws IOException {
		a_2 transform = t9.b_2.a;
		jsonReader.beginObject();
		String name = null;
		Integer importance = null;
		b0_2 frames = null;
		while (jsonReader.hasNext()) {
			String key = jsonReader.nextName();
			switch (key) {
				case "frames": {
					// Each array element is read by the static t9.b_2.a(JsonReader) before the
					// finished list is wrapped in b0_2.
					ArrayList list = new ArrayList<>();
					jsonReader.beginArray();
					while (jsonReader.hasNext()) {
						list.add(t9.b_2.a(jsonReader));
					}
					jsonReader.endArray();
					frames = new b0_2<>(list);
					continue;
				}
				case "name": {
					name = jsonReader.nextString();
					Objects.requireNonNull(name, "Null name");
					continue;
				}
				case "importance":
					importance = jsonReader.nextInt();
					continue;
				default:
					// Unknown keys are skipped, so extra fields in the input do not stop parsing.
					jsonReader.skipValue();
					continue;
			}
		}
		jsonReader.endObject();
		// Collects the names of required properties that never appeared. The object is built only
		// when name, importance and frames were all present; otherwise every absent one is
		// reported in the exception.
		String missing;
		if (name == null) {
			missing = " name";
		} else {
			missing = "";
		}
		if (importance == null) {
			missing = f.b_2.a(missing, " importance");
		}
		if (frames == null) {
			missing = f.b_2.a(missing, " frames");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException(f.b_2.a("Missing required properties:", missing));
		}
		return new q_2(name, importance, frames, null);
	}

	@Override
	public Object apply(Object obj) {
		switch (kind) {
			case 3:
				s9.a0 report = (s9.a0) obj;
				// Kind 3 encodes the string produced from the report as UTF-8 bytes.
				return w9.b_2.b.h(report).getBytes(Charset.forName("UTF-8"));

			// Every other kind casts its argument to Throwable, so a non-Throwable input throws
			// ClassCastException, and then returns the static id.b_2.a value.
			default:
				Throwable throwable = (Throwable) obj;
				return id.b_2.a;
		}
	}

	@Override
	public String b(Object obj) {
		int i = Build.VERSION.SDK_INT;
		ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
		// ApplicationInfo.minSdkVersion exists only from API 24. Older devices and a null
		// ApplicationInfo therefore yield an empty string; otherwise a level of 21, for example,
		// becomes "21".
		if (applicationInfo == null || i < 24) {
			return "";
		}
		return "" + applicationInfo.minSdkVersion;
	}

	@Override
	public boolean d(Object obj) {
		// The argument is unboxed, so a null input throws NullPointerException.
		return !((Boolean) obj).booleanValue();
	}
}
