/*
 * Hosts the redirect flow as a router activity. It supplies a fresh RedirectDependencyFragment,
 * and createRouter takes that fragment's component to build a RedirectBuilder, null-checks its
 * parent, and wraps the parent in RedirectComponentImpl for a RedirectRouter with a new
 * controller.
 */
package com.pelleza.link.internal

import android.view.ViewGroup
import com.pelleza.internal.RedirectBuilder
import com.pelleza.internal.RedirectComponentImpl
import com.pelleza.internal.RedirectController
import com.pelleza.internal.RedirectDependencyFragment
import com.pelleza.internal.RedirectRouter
import com.pelleza.internal.RouterActivity
import zs.CodePointCodec
import zs.CodePointIterator
import zs.DependencyChecks
import zs.ShiftSource

class LinkRedirectActivity : RouterActivity<RedirectDependencyFragment, RedirectRouter>() {
    public override fun getTag(): String {
        // decode the tag
        val key = (ShiftSource.value() xor 0xffffaeca.toInt()).toShort()
        val decoded = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index))
            index++
        }
        return String(decoded, 0, index)
    }

    public override fun createDependencyFragment(): RedirectDependencyFragment = RedirectDependencyFragment()

    public override fun createRouter(group: ViewGroup): RedirectRouter {
        val dependencyFragment = getDependencyFragment()
        // The !! operator throws NullPointerException if the fragment or its component is absent.
        val presenter = dependencyFragment?.component!!

        val nav = RedirectBuilder(presenter)
        val components = RedirectController()

        // Unlike the link root, no module or view is built here; only the parent component is
        // checked before the component is created.
        val builder = DependencyChecks.requireNonNull(nav.parent)
        DependencyChecks.requireSet(builder, RedirectBuilder.ParentComponent::class.java)

        val subcomponent = RedirectComponentImpl(builder)

        return RedirectRouter(subcomponent, components)
    }
}
