package com.cyrizo.fsmemo.common;

public final class DialogHelperFactory implements b.a.e_2<DialogHelper> {
	private final b.e_2<DialogHelper> provider;

	@Override
	public final DialogHelper a() {
		// Builds a fresh DialogHelper on every call rather than reusing one.
		return b.a.k.a(provider, new DialogHelper());
	}

	private DialogHelperFactory(b.e_2<DialogHelper> provider) {
		// Checked only when assertions are enabled; otherwise a null provider is stored.
		assert provider != null;
		this.provider = provider;
	}

	public static b.a.e_2<DialogHelper> create(b.e_2<DialogHelper> provider) {
		return new DialogHelperFactory(provider);
	}
}
