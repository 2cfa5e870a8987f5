/*
 * Acts as a Dagger factory whose get returns a new ReviewConfig on every call.
 */
package app.provider;

import merchant.review.config.ReviewConfig;
import dagger.internal.Factory;

public final class CardSolutionsProviderFactory implements Factory<ReviewConfig>
{
	public static final class Holder
	{
		/**
		 * The nested holder class is initialized only when INSTANCE is first read, so this shared
		 * factory is created lazily.
		 */
		public static final CardSolutionsProviderFactory INSTANCE = new CardSolutionsProviderFactory();
	}

	@Override
	public ReviewConfig get()
	{
		return new ReviewConfig();
	}
}
