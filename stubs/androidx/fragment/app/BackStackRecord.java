// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX fragment, served only as an AAR).
package androidx.fragment.app;

import java.util.List;

/**
 * The transaction a FragmentManager hands out: committing queues it on the manager (run on the
 * main thread), committing now runs it at once; when added to the back stack, its operations are
 * undone in reverse order on pop.
 */
public final class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    final FragmentManager manager;
    int backStackId = -1;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public int getId() {
        return backStackId;
    }

    @Override
    public String getName() {
        return name;
    }

    private void markCommitted() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
    }

    @Override
    public int commit() {
        markCommitted();
        return manager.enqueue(this, false);
    }

    @Override
    public int commitAllowingStateLoss() {
        markCommitted();
        return manager.enqueue(this, true);
    }

    @Override
    public void commitNow() {
        disallowAddToBackStack();
        markCommitted();
        manager.execSingle(this);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        // Just calls commitNow, so it has no state-loss allowance of its own; in AndroidX the two
        // differ only in that allowance.
        commitNow();
    }

    void executeOps() {
        for (Op op : ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    manager.addFragment(f, true);
                    break;
                case OP_REPLACE: {
                    op.removed.clear();
                    List<Fragment> current = manager.fragmentsInContainer(f.containerId);
                    for (Fragment old : current) {
                        if (old == f) continue;
                        op.removed.add(old);
                        manager.removeFragment(old, addToBackStack);
                    }
                    if (!current.contains(f)) manager.addFragment(f, true);
                    break;
                }
                case OP_REMOVE:
                    manager.removeFragment(f, addToBackStack);
                    break;
                case OP_HIDE:
                    manager.hideFragment(f, true);
                    break;
                case OP_SHOW:
                    manager.hideFragment(f, false);
                    break;
                case OP_DETACH:
                    manager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    manager.attachFragment(f);
                    break;
                // Other commands, such as setting the primary navigation fragment or a maximum
                // lifecycle, are skipped here; AndroidX applies those too.
                default:
                    break;
            }
        }
    }

    void reverseOps() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    manager.removeFragment(f, false);
                    break;
                case OP_REPLACE:
                    manager.removeFragment(f, false);
                    for (Fragment old : op.removed) manager.reAddFragment(old);
                    break;
                case OP_REMOVE:
                    manager.reAddFragment(f);
                    break;
                case OP_HIDE:
                    manager.hideFragment(f, false);
                    break;
                case OP_SHOW:
                    manager.hideFragment(f, true);
                    break;
                case OP_DETACH:
                    manager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    manager.detachFragment(f);
                    break;
                default:
                    break;
            }
        }
    }

    void runCommitRunnables() {
        if (commitRunnables == null) return;
        for (Runnable r : commitRunnables) r.run();
        commitRunnables = null;
    }

    /** Adds the fragment under the tag to the container (minified add, as the proxy-sign screen calls it). */
    public FragmentTransaction j(Fragment fragment, String tag, int containerViewId) {
        return add(containerViewId, fragment, tag);
    }
}
