package app.auth;

import M.W0_2;

import W5.D_2;

import app.pairing.PairingCoordinator;

/**
 * Stamps a request with the paired mine's id in the `X-Mine-Id` header.
 *
 * A request marked `X-FenroTec-No-Mine` is sent with neither header. A request that already carries
 * `X-Mine-Id` is left intact. A missing or blank id leaves the header absent.
 */
public final class MineIdInterceptor implements W5.t_2 {
    public final PairingCoordinator pairingSnapshot;

    public MineIdInterceptor(PairingCoordinator pairingSnapshot) {
        this.pairingSnapshot = pairingSnapshot;
    }

    @Override
    public final D_2 a(b6.g_2 chain) {
        A0.b_2 request = (A0.b_2) chain.i;
        W5.q_2 headers = (W5.q_2) request.d;
        // The marker header is also stripped so it never leaves the device, and any caller-set
        // mine id is removed along with it.
        if (headers.c("X-FenroTec-No-Mine") != null) {
            app.data.dao.M_2 builder = request.n();
            ((W0_2) builder.c).e("X-FenroTec-No-Mine");
            ((W0_2) builder.c).e("X-Mine-Id");
            return chain.f(builder.a());
        }
        // A caller-supplied id wins over the paired one.
        if (headers.c("X-Mine-Id") != null) {
            return chain.f(request);
        }
        String str = this.pairingSnapshot.pairingToken;
        if (str == null) {
            return chain.f(request);
        }
        // A blank token is treated the same as a missing one.
        if (D5.j_2.B0(str)) {
            str = null;
        }
        if (str == null) {
            return chain.f(request);
        }
        app.data.dao.M_2 builder = request.n();
        builder.b("X-Mine-Id", str);
        return chain.f(builder.a());
    }
}
