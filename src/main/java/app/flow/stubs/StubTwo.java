/*
 * A block view model whose status code is always 67.
 */
package app.flow.stubs;

import blocks.BlockViewModel;

public final class StubTwo extends BlockViewModel {

	public final int getStatusCode() {
		return 67;
	}
}
