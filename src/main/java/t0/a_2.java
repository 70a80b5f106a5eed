/*
 * Subclass of Y.n_2 that also implements x0.i_2 and adds one mutable input.session.m_2 field, t.
 */
package t0;

import Y.n_2;

import x0.i_2;

import input.session.m_2;

public final class a_2 extends n_2 implements i_2 {
   public m_2 t;
}
