/*
 * Applies one fixed network of bitwise boolean steps to the fields of a shared ag object, reading
 * their current values and writing new values back into those same fields. The class keeps the ag
 * reference it was built with and runs the whole network through j's a(byte[], byte[]) method;
 * every read and write in that method is a field of that object. Only &, |, ^ and ~ are used, with
 * no shifts or arithmetic, so each bit position of every field is computed independently, as many
 * parallel copies of one boolean circuit. Many fields act as scratch that is overwritten and
 * reread, while others, such as T, E, D or J, are updated by XORing a freshly computed value into
 * their old one, so the results stay in ag for whatever reads it next. The steps must run in the
 * order written, since later steps read values that earlier steps have just replaced.
 */
package com.google.ads;

/**
 * Holds nothing but the ag reference, so separate E instances built over one ag read and write the
 * same fields.
 */
final class E
implements j {
    /**
     * Set once by the constructor and never reassigned here, so every call to a works on the same
     * ag instance.
     */
    private ag a;

    /**
     * Only reachable through the byte-taking constructor below; the reference is stored as given,
     * so a null state makes the first field access in a throw NullPointerException.
     */
    private E(ag input) {
        this.a = input;
    }

    /**
     * Runs the whole network once per call, taking the current fields of a as inputs and leaving
     * the outputs in those same fields, so each call starts from whatever the previous call or
     * other holders of the ag left behind. No lock is held, so concurrent calls on one ag would
     * interleave their field updates.
     */
    @Override
    public final void a(byte[] input, byte[] output) {
        this.a.ap = this.a.ap & ~this.a.I;
        this.a.ap = this.a.bJ ^ this.a.ap;
        this.a.ap = this.a.bb | this.a.ap;
        this.a.ap = this.a.ar ^ this.a.ap;
        this.a.am = this.a.ap ^ this.a.am;
        this.a.T = this.a.am ^ this.a.T;
        // bk is built in place from its incoming value (OR c, XOR aQ, OR I, XOR bW); aS then takes
        // it, masked by k and mixed with bL, and the chain ends by XORing into R, whose old bits
        // survive under the XOR.
        this.a.bk = this.a.c | this.a.bk;
        this.a.bk = this.a.aQ ^ this.a.bk;
        this.a.bk = this.a.bk | this.a.I;
        this.a.bk = this.a.bW ^ this.a.bk;
        this.a.aS = this.a.bk ^ this.a.aS;
        this.a.aS = this.a.k & this.a.aS;
        this.a.aS = this.a.bL ^ this.a.aS;
        this.a.R = this.a.aS ^ this.a.R;
        // E is updated by XOR with the refreshed aA, and reads of E from here until its second
        // update further down see this new value. aA is then reused as the scratch E & a, so this
        // step must come before that reuse.
        this.a.aA = this.a.bm ^ this.a.aA;
        this.a.E = this.a.aA ^ this.a.E;
        this.a.aA = this.a.E & this.a.a;
        this.a.bm = this.a.ak & ~ this.a.aA;
        this.a.aS = this.a.ak & this.a.aA;
        this.a.bL = this.a.ak & this.a.aA;
        this.a.bL = this.a.ac & ~ this.a.bL;
        this.a.bk = this.a.ac & this.a.aA;
        this.a.bW = this.a.a & ~ this.a.aA;
        // This and three later statements all compute ak & ~bW with the same bW, into aQ, am, ap
        // and bW; the one that writes bW comes last, since once bW changes the other three would
        // read a different mask.
        this.a.aQ = this.a.ak & ~ this.a.bW;
        this.a.am = this.a.ak & ~ this.a.bW;
        this.a.am = this.a.E ^ this.a.am;
        this.a.ap = this.a.ak & ~ this.a.bW;
        this.a.ap = this.a.aA ^ this.a.ap;
        this.a.ap = this.a.ap | this.a.ac;
        this.a.bW = this.a.ak & ~ this.a.bW;
        // ar is built from E, ce and ch and then XORed with M; for a single bit with E=0, ce=1,
        // ch=0 and M=1 this gives (0|1)^0^1 = 0.
        this.a.ar = this.a.E | this.a.ce;
        this.a.ar = this.a.ch ^ this.a.ar;
        this.a.ar = this.a.ar ^ this.a.M;
        // bJ reads the ar just completed above, not the one rebuilt right after this chain, so the
        // chain must run between the two.
        this.a.bJ = this.a.be & ~ this.a.E;
        this.a.bJ = this.a.bJ & this.a.M;
        this.a.bJ = this.a.ch ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~ this.a.g;
        this.a.bJ = this.a.ar ^ this.a.bJ;
        this.a.ar = this.a.ce & ~ this.a.E;
        this.a.ar = this.a.ah ^ this.a.ar;
        this.a.ar = this.a.ar & this.a.M;
        // aT temporarily holds E | a; aJ, bh, cg and bm read it before it is overwritten with bm ^
        // ac a few steps below.
        this.a.aT = this.a.E | this.a.a;
        this.a.aJ = this.a.ak & ~ this.a.aT;
        this.a.aJ = this.a.aT ^ this.a.aJ;
        this.a.aJ = this.a.ac & ~ this.a.aJ;
        this.a.bh = this.a.ak & this.a.aT;
        this.a.bh = this.a.E ^ this.a.bh;
        this.a.bk = this.a.bh ^ this.a.bk;
        this.a.bk = this.a.M | this.a.bk;
        this.a.bh = this.a.ac & this.a.bh;
        this.a.cg = this.a.aT | this.a.ac;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.aT = this.a.bm ^ this.a.ac;
        // s = E & ~a keeps bits set in E and clear in a, e.g. E=0110 and a=0011 give 0100; s is
        // read in this form by bW, bA, aS and bm before being narrowed to ak & s.
        this.a.s = this.a.E & ~ this.a.a;
        this.a.bW = this.a.s ^ this.a.bW;
        this.a.bW = this.a.bW & ~ this.a.ac;
        this.a.bW = this.a.bX ^ this.a.bW;
        this.a.bA = this.a.s ^ this.a.ak;
        this.a.bh = this.a.bA ^ this.a.bh;
        this.a.bA = this.a.s & ~ this.a.ac;
        this.a.bA = this.a.bm ^ this.a.bA;
        this.a.bA = this.a.M | this.a.bA;
        this.a.aS = this.a.s ^ this.a.aS;
        this.a.bm = this.a.ak & this.a.s;
        this.a.bm = this.a.aA ^ this.a.bm;
        this.a.bm = this.a.ac & ~ this.a.bm;
        this.a.bm = this.a.aS ^ this.a.bm;
        this.a.bm = this.a.bm & ~ this.a.M;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.s = this.a.ak & this.a.s;
        // aT now holds E ^ a, and the next step makes s = (E ^ a) ^ (ak & E & ~a).
        this.a.aT = this.a.E ^ this.a.a;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.ap = this.a.s ^ this.a.ap;
        this.a.ap = this.a.ap & ~ this.a.M;
        this.a.aS = this.a.ak & this.a.aT;
        this.a.aS = this.a.aA ^ this.a.aS;
        this.a.aV = this.a.ak & ~ this.a.aT;
        this.a.aV = this.a.aA ^ this.a.aV;
        // aA is reused again: ai & ~E, XOR ai, AND M, XOR E, AND ~g, XOR E, and finally o & ~aA,
        // which keeps only the bits of o where that chain result is 0.
        this.a.aA = this.a.ai & ~ this.a.E;
        this.a.aA = this.a.ai ^ this.a.aA;
        this.a.aA = this.a.aA & this.a.M;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.aA & ~ this.a.g;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.o & ~ this.a.aA;
        // bR = a & ~E is the counterpart of s above; it seeds bO, aV, the ac-masked ao that feeds
        // j, and later aQ.
        this.a.bR = this.a.a & ~ this.a.E;
        this.a.bO = this.a.ak & this.a.bR;
        this.a.ao = this.a.ac & ~ this.a.bO;
        this.a.ao = this.a.am ^ this.a.ao;
        this.a.ao = this.a.M | this.a.ao;
        this.a.ao = this.a.bh ^ this.a.ao;
        this.a.bO = this.a.ac & this.a.bO;
        this.a.bO = this.a.aV ^ this.a.bO;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.aT ^ this.a.aV;
        this.a.bL = this.a.aV ^ this.a.bL;
        this.a.bL = this.a.M | this.a.bL;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.bR ^ this.a.aV;
        this.a.aV = this.a.ac & this.a.aV;
        this.a.aV = this.a.s ^ this.a.aV;
        this.a.bA = this.a.aV ^ this.a.bA;
        this.a.bA = this.a.U & this.a.bA;
        this.a.bA = this.a.ao ^ this.a.bA;
        // br is updated by XOR with bA, and its new value is used at once to OR into cf, clear
        // bits of ay and start a new bA, so those three steps depend on this update having run.
        this.a.br = this.a.bA ^ this.a.br;
        this.a.cf = this.a.br | this.a.cf;
        this.a.ay = this.a.ay & ~ this.a.br;
        this.a.bA = this.a.br | this.a.cb;
        this.a.ao = this.a.ac & this.a.bR;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.ao = this.a.ao & ~ this.a.M;
        this.a.ao = this.a.bO ^ this.a.ao;
        this.a.ao = this.a.U & ~ this.a.ao;
        this.a.ao = this.a.bm ^ this.a.ao;
        // j is refreshed from ao; the block that follows derives its masks from the new j together
        // with bE, bl and aL.
        this.a.j = this.a.ao ^ this.a.j;
        this.a.ao = this.a.j & this.a.bE;
        // bm and bO both take ao & ~bl from the same ao; ao is replaced two steps later, so both
        // copies must be taken before that.
        this.a.bm = this.a.ao & ~ this.a.bl;
        this.a.bO = this.a.ao & ~ this.a.bl;
        this.a.bH = this.a.ao ^ this.a.bH;
        this.a.ao = this.a.j & ~ this.a.bE;
        this.a.bX = this.a.ao & ~ this.a.bl;
        this.a.bX = this.a.ao ^ this.a.bX;
        this.a.aV = this.a.ao ^ this.a.bl;
        this.a.s = this.a.aL & ~ this.a.aV;
        this.a.aT = this.a.aL & this.a.aV;
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.ao = this.a.ao & this.a.aL;
        this.a.ao = this.a.bX ^ this.a.ao;
        // bX = bE ^ j; for one bit with bE=1 and j=1 it is 0, which clears bH in the next step
        // whatever aL holds.
        this.a.bX = this.a.bE ^ this.a.j;
        this.a.bH = this.a.bX & ~ this.a.aL;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.bh = this.a.aL & this.a.bV;
        this.a.am = this.a.aL & ~ this.a.bV;
        this.a.am = this.a.j ^ this.a.am;
        // aw = bE | j followed by bu = aw & ~j leaves the bits of bE not in j, e.g. bE=1010 and
        // j=0110 give aw=1110 and bu=1000.
        this.a.aw = this.a.bE | this.a.j;
        this.a.bu = this.a.aw & ~ this.a.j;
        this.a.bN = this.a.aL | this.a.bu;
        this.a.bN = this.a.aV ^ this.a.bN;
        this.a.ci = this.a.bu ^ this.a.ci;
        this.a.bu = this.a.ci & this.a.aL;
        this.a.bu = this.a.j ^ this.a.bu;
        this.a.ci = this.a.ci & this.a.aL;
        this.a.bm = this.a.aw ^ this.a.bm;
        this.a.ci = this.a.bm ^ this.a.ci;
        this.a.aI = this.a.aw ^ this.a.aI;
        this.a.aI = this.a.aI & ~ this.a.aL;
        this.a.bm = this.a.j & ~ this.a.bl;
        this.a.bm = this.a.bE ^ this.a.bm;
        this.a.bm = this.a.bm & ~ this.a.aL;
        this.a.bm = this.a.bV ^ this.a.bm;
        this.a.bV = this.a.bE & ~ this.a.j;
        this.a.bO = this.a.bV ^ this.a.bO;
        this.a.s = this.a.bO ^ this.a.s;
        this.a.bO = this.a.bV & ~ this.a.bl;
        this.a.bO = this.a.aw ^ this.a.bO;
        this.a.bh = this.a.bO ^ this.a.bh;
        this.a.bH = this.a.bO ^ this.a.bH;
        this.a.bV = this.a.bV & ~ this.a.bl;
        this.a.bV = this.a.j ^ this.a.bV;
        this.a.cc = this.a.bV ^ this.a.cc;
        this.a.bV = this.a.j ^ this.a.bl;
        this.a.bV = this.a.aL | this.a.bV;
        this.a.bV = this.a.bX ^ this.a.bV;
        // ap is completed from the partial value built near the top: aQ, still holding the ak &
        // ~bW mask from there, takes bR, is masked by ac, mixed with aS and XORed into ap.
        this.a.aQ = this.a.bR ^ this.a.aQ;
        this.a.aQ = this.a.ac & this.a.aQ;
        this.a.aQ = this.a.aS ^ this.a.aQ;
        this.a.ap = this.a.aQ ^ this.a.ap;
        // aQ is reused for a chain of bw, E, M and g; bw is read here with its incoming value
        // before being reassigned to ai & ~E.
        this.a.aQ = this.a.bw ^ this.a.E;
        this.a.aQ = this.a.aQ & ~ this.a.M;
        this.a.aQ = this.a.bw ^ this.a.aQ;
        this.a.aQ = this.a.g | this.a.aQ;
        this.a.bw = this.a.ai & ~ this.a.E;
        this.a.an = this.a.bw ^ this.a.an;
        this.a.an = this.a.g | this.a.an;
        this.a.aS = this.a.bw & this.a.M;
        this.a.aS = this.a.ch ^ this.a.aS;
        this.a.aS = this.a.g | this.a.aS;
        this.a.aS = this.a.bw ^ this.a.aS;
        this.a.aS = this.a.o & this.a.aS;
        this.a.aS = this.a.bJ ^ this.a.aS;
        // aS is finished by XOR with H; H is read here and once more in the b and z chain further
        // down, both times with its incoming value, before it is reassigned.
        this.a.aS = this.a.aS ^ this.a.H;
        this.a.ci = this.a.ci & ~ this.a.aS;
        this.a.ci = this.a.bH ^ this.a.ci;
        // Nearly every value up to the aI update below is a function of the new aS with P, af and
        // d; e.g. bH = aS & ~P with aS=1 and P=0 gives 1, after which n is XORed with bH ^ af.
        this.a.bH = this.a.aS & ~ this.a.P;
        this.a.bJ = this.a.af & this.a.bH;
        this.a.bH = this.a.bH ^ this.a.af;
        this.a.n = this.a.bH ^ this.a.n;
        this.a.cc = this.a.cc | this.a.aS;
        // bH is redefined as P | aS after the earlier bH was consumed by bJ and n; bw, ch, bR, by
        // and bO read this new value.
        this.a.bH = this.a.P | this.a.aS;
        this.a.bw = this.a.af & ~ this.a.bH;
        this.a.bw = this.a.aS ^ this.a.bw;
        this.a.bw = this.a.bw & this.a.d;
        this.a.ch = this.a.af & this.a.bH;
        this.a.bR = this.a.af & ~ this.a.bH;
        this.a.bX = this.a.d & ~ this.a.bR;
        this.a.bX = this.a.by ^ this.a.bX;
        this.a.by = this.a.bH & ~ this.a.aS;
        this.a.bO = this.a.bH ^ this.a.af;
        this.a.aw = this.a.d | this.a.bO;
        this.a.bB = this.a.bH ^ this.a.bB;
        this.a.bw = this.a.bB ^ this.a.bw;
        this.a.bB = this.a.aS & this.a.P;
        this.a.aV = this.a.d | this.a.bB;
        this.a.aW = this.a.bB ^ this.a.af;
        this.a.aW = this.a.aW ^ this.a.d;
        this.a.bI = this.a.aS & ~ this.a.bB;
        this.a.bJ = this.a.bI ^ this.a.bJ;
        this.a.au = this.a.bI ^ this.a.au;
        this.a.au = this.a.d | this.a.au;
        this.a.au = this.a.af ^ this.a.au;
        this.a.bU = this.a.bI ^ this.a.bU;
        this.a.bI = this.a.d & ~ this.a.bU;
        // bc = P ^ aS feeds ch, bZ and bU before being narrowed; for aS=1, P=1, af=0, d=0 it goes
        // 0, then af & ~0 = 0, then bH ^ 0 = 1 since bH = P | aS = 1, then d | 1 = 1, and finally
        // bR ^ 1 = 1 because bR = af & ~bH = 0.
        this.a.bc = this.a.P ^ this.a.aS;
        this.a.ch = this.a.bc ^ this.a.ch;
        this.a.ch = this.a.d | this.a.ch;
        this.a.bZ = this.a.af & this.a.bc;
        this.a.bZ = this.a.bB ^ this.a.bZ;
        this.a.bZ = this.a.bZ & ~ this.a.d;
        this.a.bZ = this.a.bU ^ this.a.bZ;
        this.a.bU = this.a.af & this.a.bc;
        this.a.bU = this.a.by ^ this.a.bU;
        this.a.bU = this.a.d & ~ this.a.bU;
        this.a.bc = this.a.af & ~ this.a.bc;
        this.a.bc = this.a.bH ^ this.a.bc;
        this.a.bc = this.a.d | this.a.bc;
        this.a.bc = this.a.bR ^ this.a.bc;
        // aB keeps its old bits under an XOR with aS and is then mixed into ch and, in place, into
        // bx.
        this.a.aB = this.a.aS ^ this.a.aB;
        this.a.ch = this.a.aB ^ this.a.ch;
        this.a.bx = this.a.aB ^ this.a.bx;
        this.a.bu = this.a.aS | this.a.bu;
        this.a.bu = this.a.ao ^ this.a.bu;
        this.a.ao = this.a.d & ~ this.a.aS;
        this.a.ao = this.a.bJ ^ this.a.ao;
        this.a.s = this.a.s & ~ this.a.aS;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.am = this.a.am & ~ this.a.aS;
        this.a.am = this.a.bV ^ this.a.am;
        this.a.bV = this.a.af & ~ this.a.aS;
        this.a.bV = this.a.aS ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bV = this.a.d | this.a.bV;
        this.a.bh = this.a.bh & ~ this.a.aS;
        this.a.bh = this.a.bm ^ this.a.bh;
        this.a.aI = this.a.aS | this.a.aI;
        this.a.aI = this.a.bN ^ this.a.aI;
        // ah, bN and ax serve as scratch over ax, be, ce, E and M; bN reads ah's incoming value
        // just before ah is replaced, and at takes bN in place.
        this.a.bN = this.a.ax & ~ this.a.E;
        this.a.bN = this.a.ah ^ this.a.bN;
        this.a.ah = this.a.bN & this.a.M;
        this.a.at = this.a.bN ^ this.a.at;
        this.a.bN = this.a.be & ~ this.a.E;
        this.a.bN = this.a.ce ^ this.a.bN;
        this.a.ah = this.a.bN ^ this.a.ah;
        this.a.ah = this.a.g | this.a.ah;
        this.a.ax = this.a.ax & ~ this.a.E;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ax = this.a.ax & this.a.M;
        // ce is replaced by E ^ ak only after its last read as an input above; through aJ and bk
        // it reaches the XOR that updates l, and through cg it reaches bL.
        this.a.ce = this.a.E ^ this.a.ak;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.bL = this.a.cg ^ this.a.bL;
        this.a.aJ = this.a.ce ^ this.a.aJ;
        this.a.bk = this.a.aJ ^ this.a.bk;
        this.a.bk = this.a.U & ~ this.a.bk;
        this.a.bk = this.a.ap ^ this.a.bk;
        this.a.l = this.a.bk ^ this.a.l;
        this.a.bk = this.a.E | this.a.ai;
        this.a.bk = this.a.aO ^ this.a.bk;
        this.a.ar = this.a.bk ^ this.a.ar;
        this.a.ax = this.a.bk ^ this.a.ax;
        this.a.ah = this.a.ax ^ this.a.ah;
        // ax = (E | ai) ^ w, cleared where M is set, ORed with g, XORed with ar and finally taken
        // as o & ~ax, leaving only bits of o where the chain gave 0.
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.w ^ this.a.ax;
        this.a.ax = this.a.ax & ~ this.a.M;
        this.a.ax = this.a.g | this.a.ax;
        this.a.ax = this.a.ar ^ this.a.ax;
        this.a.ax = this.a.o & ~ this.a.ax;
        this.a.ar = this.a.E | this.a.be;
        this.a.ar = this.a.M & this.a.ar;
        this.a.ar = this.a.bN ^ this.a.ar;
        this.a.aQ = this.a.ar ^ this.a.aQ;
        this.a.aA = this.a.aQ ^ this.a.aA;
        // D is updated by XOR with aA, and aA is then reused for T ^ D; the block after it derives
        // masks from the new D with T, br and L.
        this.a.D = this.a.aA ^ this.a.D;
        this.a.aA = this.a.T ^ this.a.D;
        this.a.aR = this.a.D | this.a.aR;
        this.a.aR = this.a.av ^ this.a.aR;
        this.a.av = this.a.aR & ~ this.a.br;
        this.a.aR = this.a.br & ~ this.a.aR;
        this.a.bj = this.a.bj & ~ this.a.D;
        this.a.bj = this.a.bg ^ this.a.bj;
        this.a.av = this.a.bj ^ this.a.av;
        this.a.I = this.a.av ^ this.a.I;
        this.a.aR = this.a.bj ^ this.a.aR;
        this.a.bT = this.a.aR ^ this.a.bT;
        // bP follows the same split as aR: both halves are XORed with bd, built from bd, D and bq,
        // and update ak and aa respectively.
        this.a.bP = this.a.bP & ~ this.a.D;
        this.a.bP = this.a.aH ^ this.a.bP;
        this.a.aH = this.a.bP & ~ this.a.br;
        this.a.bP = this.a.br & ~ this.a.bP;
        this.a.aR = this.a.T & ~ this.a.D;
        // bj and av get the same aR & ~L here and diverge only when each is XORed with a different
        // value further down.
        this.a.bj = this.a.aR & ~ this.a.L;
        this.a.av = this.a.aR & ~ this.a.L;
        // With T=1100 and D=1010, bg = T & D = 1000 and aQ = D & ~bg = 0010, and bN below reduces
        // to (D | T) & ~D = T & ~D = 0100.
        this.a.bg = this.a.T & this.a.D;
        this.a.aQ = this.a.D & ~ this.a.bg;
        this.a.ar = this.a.L | this.a.aQ;
        this.a.bN = this.a.D | this.a.T;
        this.a.bN = this.a.bN & ~ this.a.D;
        this.a.bd = this.a.D | this.a.bd;
        this.a.bd = this.a.bq ^ this.a.bd;
        this.a.aH = this.a.bd ^ this.a.aH;
        this.a.ak = this.a.aH ^ this.a.ak;
        this.a.bP = this.a.bd ^ this.a.bP;
        this.a.aa = this.a.bP ^ this.a.aa;
        this.a.bP = this.a.D & ~ this.a.T;
        // bs takes E in place, and through aq, M, bW, U and bL the result updates aj; aq is then
        // reused as F | aj.
        this.a.bs = this.a.E ^ this.a.bs;
        this.a.aq = this.a.bs ^ this.a.aq;
        this.a.aq = this.a.aq & ~ this.a.M;
        this.a.aq = this.a.bW ^ this.a.aq;
        this.a.aq = this.a.U & this.a.aq;
        this.a.aq = this.a.bL ^ this.a.aq;
        this.a.aj = this.a.aq ^ this.a.aj;
        // Everything up to the G update below comes from the new aj with p, F, x, h and N; p & ~aj
        // is computed five separate times from the same p and aj, which none of these steps
        // change.
        this.a.aq = this.a.F | this.a.aj;
        this.a.bL = this.a.p & ~ this.a.aj;
        this.a.bW = this.a.p & ~ this.a.aj;
        this.a.bs = this.a.p & this.a.aj;
        this.a.bs = this.a.F & ~ this.a.bs;
        this.a.bD = this.a.aj ^ this.a.bD;
        // bd = aj & ~x and bq = aj & ~bd; since every bit of bd is in aj, bq equals aj & x, e.g.
        // aj=1110 and x=0110 give bd=1000 and bq=0110.
        this.a.bd = this.a.aj & ~ this.a.x;
        this.a.aH = this.a.p & this.a.bd;
        this.a.bq = this.a.aj & ~ this.a.bd;
        this.a.bk = this.a.F & ~ this.a.bq;
        this.a.aO = this.a.p & ~ this.a.bd;
        this.a.aO = this.a.bd ^ this.a.aO;
        this.a.ap = this.a.aj & this.a.x;
        this.a.aJ = this.a.ap ^ this.a.p;
        this.a.aq = this.a.aJ ^ this.a.aq;
        this.a.aJ = this.a.aJ & this.a.F;
        this.a.ce = this.a.p & this.a.aj;
        this.a.cg = this.a.p & ~ this.a.aj;
        this.a.cg = this.a.cg & this.a.F;
        this.a.cg = this.a.bK ^ this.a.cg;
        this.a.cg = this.a.h & ~ this.a.cg;
        this.a.bK = this.a.p & ~ this.a.aj;
        this.a.bK = this.a.bd ^ this.a.bK;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bd = this.a.ap ^ this.a.bd;
        this.a.bm = this.a.bd & this.a.F;
        this.a.aT = this.a.bd & ~ this.a.F;
        this.a.aT = this.a.bd ^ this.a.aT;
        this.a.aT = this.a.h & this.a.aT;
        this.a.aT = this.a.N | this.a.aT;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bJ = this.a.p & ~ this.a.aj;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.F;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & this.a.bJ;
        // bD is replaced by x ^ aj after its XOR-updated value was consumed by bJ; bd is then
        // rebuilt from it and from the p & aj already in bd.
        this.a.bD = this.a.x ^ this.a.aj;
        this.a.bd = this.a.bD ^ this.a.bd;
        this.a.bd = this.a.bd & ~ this.a.F;
        this.a.bd = this.a.bK ^ this.a.bd;
        this.a.ap = this.a.p & ~ this.a.bD;
        this.a.ap = this.a.ap & this.a.F;
        this.a.bL = this.a.bD ^ this.a.bL;
        this.a.bm = this.a.bL ^ this.a.bm;
        this.a.bm = this.a.h & this.a.bm;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.aJ = this.a.bD ^ this.a.aJ;
        this.a.bG = this.a.aJ ^ this.a.bG;
        this.a.aJ = this.a.aj & ~ this.a.bg;
        // bD is reused once more as x & ~aj, the bits of x outside aj; aq, bW and the final bJ
        // chain read this form.
        this.a.bD = this.a.x & ~ this.a.aj;
        this.a.aq = this.a.F & ~ this.a.bD;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.h & this.a.aq;
        this.a.bW = this.a.bD ^ this.a.bW;
        this.a.bK = this.a.F & ~ this.a.bW;
        this.a.bK = this.a.bq ^ this.a.bK;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.aq & ~ this.a.N;
        this.a.aq = this.a.bm ^ this.a.aq;
        // Y is updated by XOR with aq, which joins the h-gated bm path to the bK path cleared
        // where N is set.
        this.a.Y = this.a.aq ^ this.a.Y;
        this.a.bW = this.a.F & ~ this.a.bW;
        this.a.bW = this.a.aO ^ this.a.bW;
        this.a.cg = this.a.bW ^ this.a.cg;
        this.a.bW = this.a.bD | this.a.aj;
        this.a.ce = this.a.bW ^ this.a.ce;
        this.a.bs = this.a.ce ^ this.a.bs;
        this.a.bs = this.a.h & this.a.bs;
        this.a.bs = this.a.bk ^ this.a.bs;
        this.a.bs = this.a.bs | this.a.N;
        this.a.bs = this.a.bG ^ this.a.bs;
        // bs is finished by XOR with C, which is only read; the new bs is later read by aU, cf and
        // aK.
        this.a.bs = this.a.bs ^ this.a.C;
        this.a.aH = this.a.bW ^ this.a.aH;
        this.a.ap = this.a.aH ^ this.a.ap;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~ this.a.N;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        // ac and, a few steps later, G are updated here; neither new value is read again until the
        // q and a blocks far below.
        this.a.ac = this.a.bJ ^ this.a.ac;
        this.a.bJ = this.a.p & this.a.bD;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & ~ this.a.bJ;
        this.a.bJ = this.a.bd ^ this.a.bJ;
        this.a.aT = this.a.bJ ^ this.a.aT;
        this.a.G = this.a.aT ^ this.a.G;
        // be is rebuilt from its own bits outside E, XORed with ai, masked by M, ORed with g and
        // XORed with at; through ax it reaches the XOR that updates ad.
        this.a.be = this.a.be & ~ this.a.E;
        this.a.be = this.a.ai ^ this.a.be;
        this.a.be = this.a.be & this.a.M;
        this.a.be = this.a.g | this.a.be;
        this.a.be = this.a.at ^ this.a.be;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ad = this.a.ax ^ this.a.ad;
        // W keeps only its bits clear in the new ad, while aN keeps the bits of ad not in its own
        // old value.
        this.a.W = this.a.W & ~ this.a.ad;
        this.a.aN = this.a.ad & ~ this.a.aN;
        // ax is reused as M & ~(E | ai), folded into an, masked by o and XORed with ah to update
        // Z.
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.M & ~ this.a.ax;
        this.a.an = this.a.ax ^ this.a.an;
        this.a.an = this.a.o & this.a.an;
        this.a.an = this.a.ah ^ this.a.an;
        this.a.Z = this.a.an ^ this.a.Z;
        // bM takes the new Z in place; the following values come from Z, f, B and br, e.g. with
        // Z=1 and f=0, an = f | Z = 1 and ax = Z & ~f = 1.
        this.a.bM = this.a.Z ^ this.a.bM;
        this.a.an = this.a.f | this.a.Z;
        this.a.ah = this.a.B | this.a.an;
        this.a.ah = this.a.br | this.a.ah;
        this.a.an = this.a.B | this.a.an;
        this.a.ax = this.a.Z & ~ this.a.f;
        this.a.be = this.a.ax & ~ this.a.B;
        this.a.at = this.a.ax & ~ this.a.br;
        this.a.aT = this.a.ax ^ this.a.B;
        this.a.aT = this.a.aT ^ this.a.br;
        this.a.bJ = this.a.Z & ~ this.a.ax;
        this.a.bd = this.a.br | this.a.bJ;
        this.a.bd = this.a.Z ^ this.a.bd;
        this.a.bD = this.a.bJ ^ this.a.B;
        this.a.bD = this.a.bD & ~ this.a.br;
        this.a.bD = this.a.cb ^ this.a.bD;
        this.a.an = this.a.bJ ^ this.a.an;
        this.a.an = this.a.an & ~ this.a.br;
        this.a.an = this.a.Z ^ this.a.an;
        this.a.bJ = this.a.ax & ~ this.a.B;
        // cb = B | ax is XORed into ay, whose bits were partly cleared by br earlier; cb is then
        // reassigned to Z & ~B.
        this.a.cb = this.a.B | this.a.ax;
        this.a.ay = this.a.cb ^ this.a.ay;
        this.a.cb = this.a.Z & ~ this.a.B;
        this.a.cg = this.a.Z & this.a.f;
        this.a.ap = this.a.f ^ this.a.Z;
        // aH = ap & ~B is computed twice from the same ap and B; the first copy goes with cg into
        // cf, the second is XORed with ax.
        this.a.aH = this.a.ap & ~ this.a.B;
        this.a.aH = this.a.cg ^ this.a.aH;
        this.a.cf = this.a.aH ^ this.a.cf;
        this.a.aH = this.a.ap & ~ this.a.B;
        this.a.aH = this.a.ax ^ this.a.aH;
        this.a.cb = this.a.ap ^ this.a.cb;
        this.a.cb = this.a.br | this.a.cb;
        this.a.ax = this.a.f & ~ this.a.Z;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.ap ^ this.a.cg;
        this.a.cb = this.a.cg ^ this.a.cb;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.f ^ this.a.cg;
        this.a.bW = this.a.br | this.a.cg;
        this.a.at = this.a.cg ^ this.a.at;
        // cg = ax | Z gives three equal cg & ~B values into bG; each is consumed, by bA and ah, by
        // bW, and through br into bG itself, before the next overwrites it.
        this.a.cg = this.a.ax | this.a.Z;
        this.a.bG = this.a.cg & ~ this.a.B;
        this.a.bA = this.a.bG ^ this.a.bA;
        this.a.ah = this.a.bG ^ this.a.ah;
        this.a.bG = this.a.cg & ~ this.a.B;
        this.a.bG = this.a.Z ^ this.a.bG;
        this.a.bW = this.a.bG ^ this.a.bW;
        this.a.bG = this.a.cg & ~ this.a.B;
        this.a.bG = this.a.ap ^ this.a.bG;
        this.a.bG = this.a.br | this.a.bG;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.bG = this.a.bJ ^ this.a.bG;
        this.a.bJ = this.a.ax & ~ this.a.B;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.br | this.a.bJ;
        // bJ ends by XOR with bM, which holds Z ^ bM from the start of this block.
        this.a.bJ = this.a.bM ^ this.a.bJ;
        this.a.be = this.a.ax ^ this.a.be;
        this.a.be = this.a.be ^ this.a.br;
        // b and z are rebuilt from r, their incoming values and H; the chain runs through aC, al
        // and aZ into the XOR that updates m.
        this.a.b = this.a.r & ~ this.a.b;
        this.a.z = this.a.b & ~ this.a.z;
        this.a.z = this.a.H & ~ this.a.z;
        this.a.aC = this.a.z ^ this.a.aC;
        this.a.aC = this.a.aC | this.a.al;
        this.a.aC = this.a.aZ ^ this.a.aC;
        this.a.m = this.a.aC ^ this.a.m;
        // The new m combines with aX, K, e, u, bi, bQ, aU, ba, bz and C into partial results; r is
        // overwritten below only after its read at the top of this chain.
        this.a.aC = this.a.m & ~ this.a.aX;
        this.a.aC = this.a.aC & ~ this.a.K;
        this.a.aZ = this.a.m & this.a.e;
        this.a.aZ = this.a.u ^ this.a.aZ;
        this.a.z = this.a.e ^ this.a.m;
        this.a.H = this.a.m & ~ this.a.bi;
        this.a.H = this.a.bi ^ this.a.H;
        this.a.H = this.a.H | this.a.K;
        this.a.b = this.a.m & this.a.e;
        this.a.b = this.a.as ^ this.a.b;
        this.a.as = this.a.m & ~ this.a.bQ;
        this.a.as = this.a.bi ^ this.a.as;
        this.a.r = this.a.as | this.a.K;
        this.a.r = this.a.z ^ this.a.r;
        this.a.as = this.a.as | this.a.K;
        this.a.as = this.a.b ^ this.a.as;
        this.a.as = this.a.C | this.a.as;
        this.a.b = this.a.m & ~ this.a.u;
        this.a.b = this.a.aU ^ this.a.b;
        this.a.H = this.a.b ^ this.a.H;
        this.a.ba = this.a.m & this.a.ba;
        this.a.ba = this.a.K | this.a.ba;
        this.a.b = this.a.m & ~ this.a.e;
        this.a.b = this.a.bQ ^ this.a.b;
        this.a.ba = this.a.b ^ this.a.ba;
        this.a.as = this.a.ba ^ this.a.as;
        this.a.bz = this.a.m & ~ this.a.bz;
        this.a.bz = this.a.aX ^ this.a.bz;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.bz = this.a.m & ~ this.a.bQ;
        this.a.bz = this.a.bz & ~ this.a.K;
        this.a.bz = this.a.aZ ^ this.a.bz;
        this.a.bz = this.a.bz & ~ this.a.C;
        this.a.bz = this.a.r ^ this.a.bz;
        this.a.bQ = this.a.m & this.a.bQ;
        this.a.bQ = this.a.bi ^ this.a.bQ;
        this.a.az = this.a.bQ ^ this.a.az;
        this.a.az = this.a.C | this.a.az;
        // az collects bQ, C and H; H is then reused as ag & ~az and mixed with as, so the al
        // update depends on the az and as values just built.
        this.a.az = this.a.H ^ this.a.az;
        this.a.H = this.a.ag & ~ this.a.az;
        this.a.H = this.a.as ^ this.a.H;
        this.a.al = this.a.H ^ this.a.al;
        // Masks now come from the new al with F, N, ad and V; e.g. with F=1, al=0 and N=1, H = F &
        // ~al is 1, bi = N & ~H is 0 and r = H ^ N is 0.
        this.a.H = this.a.F & ~ this.a.al;
        this.a.bi = this.a.N & ~ this.a.H;
        this.a.r = this.a.H ^ this.a.N;
        this.a.r = this.a.r & ~ this.a.ad;
        this.a.aZ = this.a.N & this.a.H;
        this.a.aZ = this.a.aZ & ~ this.a.ad;
        this.a.aZ = this.a.H ^ this.a.aZ;
        this.a.aX = this.a.F & ~ this.a.H;
        this.a.ba = this.a.N & ~ this.a.aX;
        this.a.ba = this.a.aX ^ this.a.ba;
        // aX here reads the F & ~H just stored two steps up, then is ORed with ad; ba read that
        // same aX before it changed.
        this.a.aX = this.a.N & ~ this.a.aX;
        this.a.aX = this.a.ad | this.a.aX;
        this.a.b = this.a.N & ~ this.a.H;
        this.a.aU = this.a.al ^ this.a.F;
        this.a.z = this.a.N & this.a.aU;
        this.a.z = this.a.H ^ this.a.z;
        this.a.bM = this.a.N & this.a.aU;
        this.a.ap = this.a.aU ^ this.a.N;
        this.a.ap = this.a.ap & ~ this.a.ad;
        this.a.bi = this.a.aU ^ this.a.bi;
        this.a.aX = this.a.bi ^ this.a.aX;
        this.a.aU = this.a.N & ~ this.a.aU;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.W = this.a.aU ^ this.a.W;
        this.a.W = this.a.V & ~ this.a.W;
        this.a.aU = this.a.al & this.a.F;
        this.a.aU = this.a.N & this.a.aU;
        this.a.aU = this.a.F ^ this.a.aU;
        this.a.aU = this.a.ad | this.a.aU;
        this.a.H = this.a.N & ~ this.a.al;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.bu = this.a.al & ~ this.a.bu;
        this.a.bu = this.a.am ^ this.a.bu;
        // m is XORed a second time in this method, so the bu value folded in here acts on the m
        // already updated above.
        this.a.m = this.a.bu ^ this.a.m;
        this.a.ci = this.a.ci & ~ this.a.al;
        this.a.ci = this.a.aI ^ this.a.ci;
        // E's second and last update, by XOR with ci cleared where al is set and mixed with aI;
        // every later read of E sees this value.
        this.a.E = this.a.ci ^ this.a.E;
        this.a.ci = this.a.al | this.a.F;
        this.a.bo = this.a.ci ^ this.a.bo;
        this.a.bu = this.a.ad & ~ this.a.bo;
        this.a.bu = this.a.ba ^ this.a.bu;
        this.a.bu = this.a.V & ~ this.a.bu;
        this.a.bo = this.a.ad | this.a.bo;
        this.a.am = this.a.ad & ~ this.a.ci;
        this.a.am = this.a.bi ^ this.a.am;
        this.a.am = this.a.V & this.a.am;
        this.a.bi = this.a.N & this.a.al;
        this.a.bh = this.a.al & ~ this.a.bh;
        this.a.bh = this.a.aI ^ this.a.bh;
        // A is updated with bh, and masks are drawn from the new A and I: for A=1010 and I=0110
        // they give aI=1100, H=0010, cg=0100, bk=1110, ce=1000 and aO=1110.
        this.a.A = this.a.bh ^ this.a.A;
        this.a.bh = this.a.Y & this.a.A;
        this.a.aI = this.a.I ^ this.a.A;
        this.a.H = this.a.I & this.a.A;
        this.a.cg = this.a.I & ~ this.a.A;
        this.a.bk = this.a.A | this.a.cg;
        this.a.ce = this.a.A & ~ this.a.I;
        this.a.aO = this.a.A | this.a.I;
        this.a.aq = this.a.N & ~ this.a.al;
        this.a.aq = this.a.al ^ this.a.aq;
        this.a.bm = this.a.aq & ~ this.a.ad;
        // cc, built earlier from bV and ORed with aS, is masked by al and mixed with s to update
        // O.
        this.a.cc = this.a.al & this.a.cc;
        this.a.cc = this.a.s ^ this.a.cc;
        this.a.O = this.a.cc ^ this.a.O;
        // bt takes al in place; aN and ap both read the result before aN is reassigned to al & ~F.
        this.a.bt = this.a.al ^ this.a.bt;
        this.a.aN = this.a.bt ^ this.a.aN;
        this.a.ap = this.a.bt ^ this.a.ap;
        this.a.ap = this.a.V & this.a.ap;
        this.a.ap = this.a.aN ^ this.a.ap;
        this.a.aN = this.a.al & ~ this.a.F;
        this.a.bM = this.a.aN ^ this.a.bM;
        this.a.r = this.a.bM ^ this.a.r;
        this.a.W = this.a.r ^ this.a.W;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~ this.a.ad;
        this.a.bv = this.a.z ^ this.a.bv;
        this.a.bv = this.a.V & this.a.bv;
        this.a.bv = this.a.aZ ^ this.a.bv;
        this.a.bv = this.a.aL | this.a.bv;
        this.a.bi = this.a.aN ^ this.a.bi;
        this.a.bi = this.a.V & ~ this.a.bi;
        this.a.bi = this.a.aX ^ this.a.bi;
        this.a.bv = this.a.bi ^ this.a.bv;
        // i is XORed with the bv chain, which is gated by V, ORed with aL and then mixed with bi.
        this.a.i = this.a.bv ^ this.a.i;
        this.a.bv = this.a.N & this.a.aN;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~ this.a.ad;
        this.a.bv = this.a.ci ^ this.a.bv;
        this.a.bu = this.a.bv ^ this.a.bu;
        this.a.bu = this.a.bu & ~ this.a.aL;
        this.a.bu = this.a.W ^ this.a.bu;
        // bu combines the ad-masked bv path with W after clearing where aL is set, and ends with
        // XOR against ag.
        this.a.bu = this.a.bu ^ this.a.ag;
        this.a.b = this.a.aN ^ this.a.b;
        this.a.bm = this.a.b ^ this.a.bm;
        this.a.am = this.a.bm ^ this.a.am;
        this.a.aN = this.a.F | this.a.aN;
        this.a.bm = this.a.aN ^ this.a.N;
        this.a.bm = this.a.bm & ~ this.a.ad;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.bm = this.a.V & ~ this.a.bm;
        this.a.bm = this.a.aU ^ this.a.bm;
        this.a.bm = this.a.aL | this.a.bm;
        this.a.bm = this.a.ap ^ this.a.bm;
        // ai is updated; with the second E value, masks follow: for ai=1 and E=0, ap, aq, b and W
        // become 1, while bm = ai ^ (E | ai) becomes 0.
        this.a.ai = this.a.bm ^ this.a.ai;
        this.a.bm = this.a.E | this.a.ai;
        this.a.bm = this.a.ai ^ this.a.bm;
        this.a.ap = this.a.ai & ~ this.a.E;
        this.a.aU = this.a.ai & ~ this.a.bs;
        this.a.aq = this.a.ai & ~ this.a.E;
        this.a.b = this.a.E | this.a.ai;
        this.a.W = this.a.ai & ~ this.a.E;
        this.a.aN = this.a.N & this.a.aN;
        this.a.aN = this.a.ci ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.V & this.a.bo;
        this.a.aN = this.a.ad | this.a.aN;
        this.a.aN = this.a.ba ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.bo & ~ this.a.aL;
        this.a.bo = this.a.am ^ this.a.bo;
        // k is updated from bo, which joins the ad- and V-gated aN path with am after clearing
        // where aL is set; the new k then masks ci, aX, bi and others.
        this.a.k = this.a.bo ^ this.a.k;
        this.a.az = this.a.az & ~ this.a.ag;
        this.a.az = this.a.as ^ this.a.az;
        // ab is updated from az; the following steps derive masks from ab with D, T, L, bg, bP, aA
        // and aj, and end in the updates of c and then e.
        this.a.ab = this.a.az ^ this.a.ab;
        this.a.az = this.a.D ^ this.a.ab;
        this.a.az = this.a.az & ~ this.a.L;
        this.a.as = this.a.ab & this.a.bg;
        this.a.as = this.a.as & ~ this.a.L;
        this.a.bo = this.a.ab & this.a.bP;
        this.a.bo = this.a.aA ^ this.a.bo;
        this.a.bo = this.a.bo & ~ this.a.L;
        this.a.am = this.a.ab & this.a.aA;
        this.a.am = this.a.aA ^ this.a.am;
        this.a.aN = this.a.ab & ~ this.a.D;
        this.a.aN = this.a.aN & this.a.L;
        this.a.ba = this.a.ab & ~ this.a.T;
        this.a.bj = this.a.ba ^ this.a.bj;
        this.a.bj = this.a.aj & this.a.bj;
        this.a.ba = this.a.ab & ~ this.a.T;
        this.a.ba = this.a.aQ ^ this.a.ba;
        this.a.bo = this.a.ba ^ this.a.bo;
        this.a.bj = this.a.bo ^ this.a.bj;
        this.a.bj = this.a.bj | this.a.h;
        this.a.bo = this.a.aR ^ this.a.ab;
        this.a.bo = this.a.bo ^ this.a.L;
        this.a.ba = this.a.ab & ~ this.a.D;
        this.a.ba = this.a.D ^ this.a.ba;
        this.a.ci = this.a.ba & ~ this.a.L;
        this.a.ci = this.a.aA ^ this.a.ci;
        this.a.ba = this.a.L | this.a.ba;
        this.a.ba = this.a.ab ^ this.a.ba;
        this.a.ba = this.a.aj & this.a.ba;
        this.a.ba = this.a.ci ^ this.a.ba;
        this.a.bj = this.a.ba ^ this.a.bj;
        // c is XORed with bj; right after, c & ~bT is computed three times, into bj, ba and bv,
        // each used differently later.
        this.a.c = this.a.bj ^ this.a.c;
        this.a.bj = this.a.c & ~ this.a.bT;
        this.a.ba = this.a.c & ~ this.a.bT;
        this.a.ci = this.a.cg & this.a.c;
        this.a.ci = this.a.k | this.a.ci;
        this.a.bv = this.a.c & ~ this.a.bT;
        this.a.bv = this.a.c ^ this.a.bv;
        this.a.bi = this.a.aI & ~ this.a.c;
        this.a.aX = this.a.c & ~ this.a.ce;
        this.a.aX = this.a.aX & ~ this.a.k;
        this.a.aZ = this.a.ab & ~ this.a.D;
        this.a.aZ = this.a.bg ^ this.a.aZ;
        this.a.av = this.a.aZ ^ this.a.av;
        this.a.av = this.a.aj & this.a.av;
        this.a.aZ = this.a.ab & this.a.bg;
        this.a.aZ = this.a.aA ^ this.a.aZ;
        this.a.z = this.a.ab & this.a.T;
        this.a.aN = this.a.z ^ this.a.aN;
        this.a.aN = this.a.aj & this.a.aN;
        this.a.aN = this.a.as ^ this.a.aN;
        this.a.aN = this.a.h | this.a.aN;
        this.a.z = this.a.L | this.a.z;
        this.a.z = this.a.am ^ this.a.z;
        this.a.av = this.a.z ^ this.a.av;
        this.a.aR = this.a.ab & this.a.aR;
        this.a.aR = this.a.D ^ this.a.aR;
        this.a.ar = this.a.aR ^ this.a.ar;
        this.a.ar = this.a.aj & ~ this.a.ar;
        this.a.bP = this.a.bP ^ this.a.ab;
        this.a.aR = this.a.ab & ~ this.a.bg;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.aR = this.a.L & ~ this.a.aR;
        this.a.aR = this.a.aZ ^ this.a.aR;
        this.a.aJ = this.a.aR ^ this.a.aJ;
        this.a.aN = this.a.aJ ^ this.a.aN;
        // e is updated and combined with A and Y; e.g. e=1, A=0, Y=1 give aJ = e & A = 0, bN = e &
        // ~A = 1 and z = e & ~bN = 0.
        this.a.e = this.a.aN ^ this.a.e;
        this.a.aN = this.a.m & this.a.e;
        this.a.aJ = this.a.e & this.a.A;
        this.a.aR = this.a.Y & this.a.aJ;
        this.a.bh = this.a.aJ ^ this.a.bh;
        this.a.bN = this.a.e & ~ this.a.A;
        this.a.z = this.a.e & ~ this.a.bN;
        this.a.am = this.a.Y & ~ this.a.z;
        this.a.as = this.a.Y & ~ this.a.bN;
        this.a.r = this.a.Y & this.a.bN;
        this.a.bM = this.a.Y & this.a.bN;
        this.a.bt = this.a.Y & this.a.bN;
        this.a.bt = this.a.A ^ this.a.bt;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.cc = this.a.Y & this.a.bN;
        // bN is overwritten only after all its reads since it was set, by as, r, bM, bt, aR and
        // cc.
        this.a.bN = this.a.Y & ~ this.a.bN;
        this.a.bN = this.a.A ^ this.a.bN;
        this.a.s = this.a.Y & ~ this.a.e;
        this.a.s = this.a.e ^ this.a.s;
        this.a.bK = this.a.A ^ this.a.e;
        this.a.as = this.a.bK ^ this.a.as;
        this.a.bq = this.a.Y & ~ this.a.bK;
        this.a.bq = this.a.aJ ^ this.a.bq;
        this.a.aJ = this.a.Y & this.a.bK;
        this.a.aJ = this.a.z ^ this.a.aJ;
        this.a.z = this.a.A | this.a.e;
        this.a.cc = this.a.z ^ this.a.cc;
        this.a.am = this.a.z ^ this.a.am;
        this.a.bL = this.a.Y & ~ this.a.e;
        this.a.bL = this.a.bK ^ this.a.bL;
        this.a.aB = this.a.Y & ~ this.a.e;
        this.a.aB = this.a.z ^ this.a.aB;
        this.a.z = this.a.A & ~ this.a.e;
        this.a.bR = this.a.Y & this.a.z;
        this.a.bM = this.a.z ^ this.a.bM;
        this.a.bH = this.a.z | this.a.e;
        this.a.by = this.a.Y & this.a.bH;
        this.a.by = this.a.bK ^ this.a.by;
        this.a.bB = this.a.Y & this.a.bH;
        this.a.bB = this.a.A ^ this.a.bB;
        this.a.bY = this.a.ab & ~ this.a.aQ;
        this.a.bY = this.a.aA ^ this.a.bY;
        this.a.bY = this.a.L | this.a.bY;
        this.a.bY = this.a.aZ ^ this.a.bY;
        this.a.ar = this.a.bY ^ this.a.ar;
        this.a.ar = this.a.ar & ~ this.a.h;
        this.a.ar = this.a.av ^ this.a.ar;
        // q is updated from ar, then split against G: for q=1100 and G=1010, ar = G ^ (q & ~G) =
        // 1110, av = 0100, bY = 0110 and aZ = 1000.
        this.a.q = this.a.ar ^ this.a.q;
        this.a.ar = this.a.q & ~ this.a.G;
        this.a.ar = this.a.G ^ this.a.ar;
        this.a.av = this.a.q & ~ this.a.G;
        this.a.bY = this.a.G ^ this.a.q;
        this.a.aZ = this.a.q & this.a.G;
        this.a.aQ = this.a.ab & ~ this.a.aQ;
        this.a.aQ = this.a.bg ^ this.a.aQ;
        this.a.az = this.a.aQ ^ this.a.az;
        this.a.aQ = this.a.aj & ~ this.a.az;
        this.a.aQ = this.a.bo ^ this.a.aQ;
        this.a.az = this.a.aj & this.a.az;
        this.a.bo = this.a.T ^ this.a.ab;
        this.a.bo = this.a.bo & ~ this.a.L;
        this.a.bo = this.a.bP ^ this.a.bo;
        this.a.az = this.a.bo ^ this.a.az;
        this.a.az = this.a.az & ~ this.a.h;
        this.a.az = this.a.aQ ^ this.a.az;
        // w is updated, and masks of w, ai and E follow; az is reused three times, as ai | w, then
        // w & ~ai, then that value cleared where E is set and XORed with aE.
        this.a.w = this.a.az ^ this.a.w;
        this.a.az = this.a.ai | this.a.w;
        this.a.W = this.a.az ^ this.a.W;
        this.a.aQ = this.a.az & ~ this.a.ai;
        this.a.aQ = this.a.E | this.a.aQ;
        this.a.bo = this.a.w & this.a.ai;
        this.a.bP = this.a.E | this.a.bo;
        this.a.bP = this.a.az ^ this.a.bP;
        this.a.bg = this.a.E | this.a.bo;
        this.a.aA = this.a.ai & ~ this.a.bo;
        this.a.bC = this.a.aA ^ this.a.E;
        this.a.aq = this.a.w ^ this.a.aq;
        this.a.aE = this.a.w ^ this.a.ai;
        this.a.aD = this.a.E | this.a.aE;
        this.a.aD = this.a.bo ^ this.a.aD;
        this.a.aY = this.a.aE & ~ this.a.E;
        this.a.aY = this.a.az ^ this.a.aY;
        this.a.az = this.a.w & ~ this.a.ai;
        this.a.bg = this.a.az ^ this.a.bg;
        this.a.ae = this.a.az & ~ this.a.E;
        this.a.ae = this.a.ai ^ this.a.ae;
        this.a.bp = this.a.az & ~ this.a.E;
        this.a.az = this.a.az & ~ this.a.E;
        this.a.az = this.a.aE ^ this.a.az;
        // aK takes bQ in place, is ORed with C and mixed with aC; aC is then reused as ag & ~aK,
        // mixed with bz, and XORed into X.
        this.a.aK = this.a.bQ ^ this.a.aK;
        this.a.aK = this.a.C | this.a.aK;
        this.a.aK = this.a.aC ^ this.a.aK;
        this.a.aC = this.a.ag & ~ this.a.aK;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.X = this.a.aC ^ this.a.X;
        // The new X gates bI, au, bU, bO, aw, bZ and n, mostly through OR with X and then with bE;
        // the aw chain ends by updating o.
        this.a.bI = this.a.X | this.a.bI;
        this.a.bI = this.a.aV ^ this.a.bI;
        this.a.bI = this.a.bE | this.a.bI;
        this.a.au = this.a.X | this.a.au;
        this.a.au = this.a.bx ^ this.a.au;
        this.a.bU = this.a.X | this.a.bU;
        this.a.bU = this.a.ao ^ this.a.bU;
        this.a.bU = this.a.bU & ~ this.a.bE;
        this.a.bO = this.a.bO & ~ this.a.X;
        this.a.bO = this.a.aW ^ this.a.bO;
        this.a.aw = this.a.X | this.a.aw;
        this.a.aw = this.a.bc ^ this.a.aw;
        this.a.aw = this.a.bE | this.a.aw;
        this.a.aw = this.a.bO ^ this.a.aw;
        this.a.o = this.a.aw ^ this.a.o;
        this.a.aw = this.a.o | this.a.E;
        this.a.bO = this.a.b & ~ this.a.o;
        this.a.bZ = this.a.X | this.a.bZ;
        this.a.bZ = this.a.ch ^ this.a.bZ;
        this.a.bI = this.a.bZ ^ this.a.bI;
        // a is updated from bI; the next steps mask ac, G, E and i with the new a, and ac & ~a is
        // computed five times, into bZ, ch, ao, bx and aV, with only bx then narrowed by E.
        this.a.a = this.a.bI ^ this.a.a;
        this.a.bI = this.a.G & ~ this.a.a;
        this.a.bI = this.a.i & ~ this.a.bI;
        this.a.bZ = this.a.ac & ~ this.a.a;
        this.a.ch = this.a.ac & ~ this.a.a;
        this.a.bc = this.a.ac & this.a.a;
        this.a.aW = this.a.ac & this.a.a;
        this.a.aW = this.a.E & ~ this.a.aW;
        this.a.ao = this.a.ac & ~ this.a.a;
        this.a.av = this.a.a & this.a.av;
        this.a.bY = this.a.bY & ~ this.a.a;
        this.a.bx = this.a.ac & ~ this.a.a;
        this.a.bx = this.a.bx & this.a.E;
        this.a.aV = this.a.ac & ~ this.a.a;
        this.a.n = this.a.n & ~ this.a.X;
        this.a.n = this.a.bX ^ this.a.n;
        this.a.n = this.a.bE | this.a.n;
        this.a.n = this.a.au ^ this.a.n;
        // K is updated from n, which was cleared where X is set, mixed with bX, ORed with bE and
        // XORed with au.
        this.a.K = this.a.n ^ this.a.K;
        this.a.bV = this.a.bV & ~ this.a.X;
        this.a.bV = this.a.bw ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bb = this.a.bU ^ this.a.bb;
        this.a.bU = this.a.bb & this.a.ce;
        this.a.bU = this.a.bU & ~ this.a.c;
        this.a.bV = this.a.ce ^ this.a.bb;
        this.a.bV = this.a.c | this.a.bV;
        this.a.bw = this.a.bb & this.a.I;
        this.a.bw = this.a.H ^ this.a.bw;
        this.a.H = this.a.bw & ~ this.a.c;
        this.a.n = this.a.bb & this.a.bk;
        this.a.n = this.a.c | this.a.n;
        this.a.au = this.a.bb & ~ this.a.aO;
        this.a.au = this.a.aI ^ this.a.au;
        this.a.bi = this.a.au ^ this.a.bi;
        this.a.bi = this.a.bi & ~ this.a.k;
        this.a.bi = this.a.bU ^ this.a.bi;
        this.a.bU = this.a.bb & ~ this.a.I;
        this.a.bU = this.a.aI ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.bb & this.a.I;
        this.a.bU = this.a.I ^ this.a.bU;
        this.a.bU = this.a.c | this.a.bU;
        this.a.cg = this.a.bb & this.a.cg;
        this.a.bV = this.a.cg ^ this.a.bV;
        this.a.bV = this.a.bV | this.a.k;
        this.a.cg = this.a.bb & this.a.I;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.cg = this.a.cg & ~ this.a.c;
        this.a.cg = this.a.bw ^ this.a.cg;
        this.a.cg = this.a.cg & ~ this.a.k;
        this.a.cg = this.a.n ^ this.a.cg;
        this.a.n = this.a.c | this.a.bb;
        this.a.n = this.a.k & this.a.n;
        this.a.bw = this.a.bb & ~ this.a.aI;
        this.a.bw = this.a.I ^ this.a.bw;
        this.a.bX = this.a.c | this.a.bw;
        this.a.aC = this.a.bb & ~ this.a.I;
        this.a.aC = this.a.c | this.a.aC;
        this.a.aC = this.a.bw ^ this.a.aC;
        this.a.aO = this.a.bb & ~ this.a.aO;
        this.a.aO = this.a.ce ^ this.a.aO;
        this.a.bw = this.a.bb & this.a.ce;
        this.a.bw = this.a.A ^ this.a.bw;
        this.a.bw = this.a.c | this.a.bw;
        this.a.bw = this.a.au ^ this.a.bw;
        this.a.aX = this.a.bw ^ this.a.aX;
        this.a.bw = this.a.bb & ~ this.a.A;
        this.a.bw = this.a.aI ^ this.a.bw;
        this.a.bU = this.a.bw ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.k | this.a.bU;
        this.a.bU = this.a.aC ^ this.a.bU;
        this.a.H = this.a.bw ^ this.a.H;
        this.a.H = this.a.H | this.a.k;
        this.a.H = this.a.aO ^ this.a.H;
        this.a.aO = this.a.bb & ~ this.a.ce;
        this.a.aO = this.a.I ^ this.a.aO;
        this.a.aO = this.a.aO & ~ this.a.c;
        this.a.bV = this.a.aO ^ this.a.bV;
        this.a.bk = this.a.bb & this.a.bk;
        this.a.bk = this.a.ce ^ this.a.bk;
        this.a.bX = this.a.bk ^ this.a.bX;
        this.a.ci = this.a.bX ^ this.a.ci;
        this.a.ag = this.a.aK & ~ this.a.ag;
        this.a.ag = this.a.bz ^ this.a.ag;
        // J is updated from ag, first rebuilt as aK & ~ag and mixed with bz; the steps after it
        // use J with t, B, af, d and R.
        this.a.J = this.a.ag ^ this.a.J;
        this.a.cf = this.a.J | this.a.cf;
        this.a.cf = this.a.bD ^ this.a.cf;
        this.a.cf = this.a.cf & this.a.R;
        this.a.an = this.a.an & ~ this.a.J;
        this.a.an = this.a.be ^ this.a.an;
        this.a.ax = this.a.J | this.a.ax;
        this.a.ax = this.a.aT ^ this.a.ax;
        this.a.aT = this.a.t & ~ this.a.J;
        this.a.be = this.a.t & ~ this.a.aT;
        this.a.bD = this.a.d | this.a.be;
        this.a.ag = this.a.B | this.a.be;
        this.a.be = this.a.B | this.a.be;
        this.a.be = this.a.af & this.a.be;
        this.a.bz = this.a.aT & ~ this.a.B;
        this.a.bz = this.a.aT ^ this.a.bz;
        this.a.bz = this.a.af & this.a.bz;
        this.a.cb = this.a.cb & ~ this.a.J;
        this.a.cb = this.a.bW ^ this.a.cb;
        this.a.cf = this.a.cb ^ this.a.cf;
        // g is updated from cf; cf, cb, bW, aK and bX then mix g with bs, ai and aa.
        this.a.g = this.a.cf ^ this.a.g;
        this.a.cf = this.a.g | this.a.bs;
        this.a.cf = this.a.bs ^ this.a.cf;
        this.a.cb = this.a.cf & this.a.ai;
        this.a.cf = this.a.cf & this.a.ai;
        this.a.bW = this.a.ai & ~ this.a.g;
        this.a.bW = this.a.aa & ~ this.a.bW;
        this.a.aK = this.a.g | this.a.bs;
        this.a.bX = this.a.aK & ~ this.a.ai;
        this.a.aK = this.a.ai | this.a.aK;
        this.a.bk = this.a.J ^ this.a.B;
        this.a.bk = this.a.af & this.a.bk;
        // For J=1, B=0, t=1, af=0 and d=0 this ce chain runs 1, 0, 0, 1, 1, then bz ^ 1 = 1
        // because bz, ANDed with af above, is 0, leaving ce equal to ~l at that bit.
        this.a.ce = this.a.J & ~ this.a.B;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.af & ~ this.a.ce;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.d | this.a.ce;
        this.a.ce = this.a.bz ^ this.a.ce;
        this.a.ce = this.a.ce & ~ this.a.l;
        this.a.bA = this.a.J | this.a.bA;
        this.a.bA = this.a.ah ^ this.a.bA;
        this.a.bA = this.a.R & ~ this.a.bA;
        this.a.bA = this.a.an ^ this.a.bA;
        // bF is updated from bA; N, T (its second update in this method), bE and H then take
        // values masked by bF, and H also takes R.
        this.a.bF = this.a.bA ^ this.a.bF;
        this.a.bV = this.a.bV & ~ this.a.bF;
        this.a.bV = this.a.n ^ this.a.bV;
        this.a.N = this.a.bV ^ this.a.N;
        this.a.aX = this.a.aX & ~ this.a.bF;
        this.a.aX = this.a.ci ^ this.a.aX;
        this.a.T = this.a.aX ^ this.a.T;
        this.a.aX = this.a.c & ~ this.a.bF;
        this.a.bi = this.a.bF | this.a.bi;
        this.a.bi = this.a.cg ^ this.a.bi;
        this.a.bE = this.a.bi ^ this.a.bE;
        this.a.H = this.a.bF | this.a.H;
        this.a.H = this.a.bU ^ this.a.H;
        this.a.H = this.a.H ^ this.a.R;
        this.a.bv = this.a.bv & ~ this.a.bF;
        this.a.ay = this.a.J | this.a.ay;
        this.a.ay = this.a.bd ^ this.a.ay;
        this.a.ay = this.a.ay & this.a.R;
        // bd = J ^ t feeds cd in place; bU reads cd ^ af before af is ORed into cd.
        this.a.bd = this.a.J ^ this.a.t;
        this.a.cd = this.a.bd ^ this.a.cd;
        this.a.bU = this.a.cd ^ this.a.af;
        this.a.cd = this.a.af | this.a.cd;
        // bi = J & ~t; aP takes it in place, and ci and bV both take bi & ~B from the same bi.
        this.a.bi = this.a.J & ~ this.a.t;
        this.a.cg = this.a.bi ^ this.a.B;
        this.a.cg = this.a.cg ^ this.a.af;
        this.a.aP = this.a.bi ^ this.a.aP;
        this.a.be = this.a.aP ^ this.a.be;
        this.a.be = this.a.be & ~ this.a.d;
        this.a.ci = this.a.bi & ~ this.a.B;
        this.a.bV = this.a.bi & ~ this.a.B;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.ag = this.a.bi ^ this.a.ag;
        this.a.n = this.a.af & ~ this.a.ag;
        this.a.n = this.a.bV ^ this.a.n;
        this.a.be = this.a.n ^ this.a.be;
        this.a.ag = this.a.af & this.a.ag;
        // J & ~B is computed twice into n; bk consumes the first before the second overwrites n.
        this.a.n = this.a.J & ~ this.a.B;
        this.a.n = this.a.aT ^ this.a.n;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.bk = this.a.bk & ~ this.a.d;
        this.a.n = this.a.J & ~ this.a.B;
        this.a.n = this.a.af & ~ this.a.n;
        this.a.bV = this.a.B | this.a.J;
        this.a.bV = this.a.aT ^ this.a.bV;
        // The last step leaves bA = bV | af, with bV = aT ^ (B | J) and aT still t & ~J.
        this.a.bA = this.a.bV | this.a.af;
    }

    /**
     * The byte argument is neither stored nor read, so instances built with different bytes over
     * the same ag behave the same.
     */
    E(ag state, byte ignored) {
        this(state);
    }
}
