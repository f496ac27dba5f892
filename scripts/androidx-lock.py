#!/usr/bin/env python3
"""Resolve the transitive closure of the Android libraries listed in androidx-deps.txt
and write it, flattened, into the generated block of pom.xml.

Why: androidx POMs are written for Gradle. Many of them name AAR-only artifacts with
the default type (jar), e.g. ui-android -> runtime-android, savedstate, emoji2, so
Maven's own transitive resolution fails ("Could not find artifact ...:jar"), and its
nearest-wins mediation picks lower versions than Gradle would. So this script walks the
androidx POMs itself, Gradle-style (highest requested version wins; a POM's
<dependencyManagement> entries act as constraints on artifacts already in the graph),
and emits every androidx artifact as a direct dependency with the right type
(aar or jar) and all transitive resolution cut off (exclusion *:*). Non-androidx
artifacts (kotlin, kotlinx, guava...) are emitted as ordinary dependencies at the
highest requested version (or a pin) and Maven resolves their own dependencies.

Maven is the only network client: missing POMs are fetched with one
`mvn dependency:resolve` on a throwaway pom per round.

Usage: python3 scripts/androidx-lock.py        (from the project root)
Dev-time only: CI builds from the committed pom.xml and never runs this.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
BEGIN = '<!-- BEGIN androidx-lock'
END = '<!-- END androidx-lock -->'
# groups whose POMs we walk ourselves (androidx, and the Android libraries whose POMs name AARs)
WALK = lambda g: g.startswith(('androidx.', 'com.google.dagger', 'io.coil-kt', 'com.mixpanel', 'com.datadoghq', 'com.google.android.gms', 'com.lyft.kronos', 'com.google.accompanist'))


def vkey(v):
    """Rough Maven/Gradle version order: 1.2.0-alpha01 < -beta < -rc < 1.2.0."""
    m = re.match(r'^([0-9.]+)(?:-([A-Za-z]+)(\d*))?', v)
    if not m:
        return ((0,), 0, 0, v)
    nums = tuple(int(x) for x in m.group(1).strip('.').split('.') if x)
    nums = nums + (0,) * (4 - len(nums))
    q = (m.group(2) or '').lower()
    rank = {'dev': 0, 'alpha': 1, 'beta': 2, 'rc': 3}.get(q, 4 if not q else 0)
    return (nums, rank, int(m.group(3) or 0), v)


def plain(v):
    v = v.strip()
    if v[:1] in '[(':
        lo = v.strip('[]()').split(',')[0].strip()
        if ',' in v and not v.startswith('['):
            print(f'  warn: open range {v}, using {lo}', file=sys.stderr)
        return lo or v.strip('[]()').split(',')[-1].strip()
    return v


def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')


_pom_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    t = ET.parse(p).getroot()
    ns = {'m': t.tag[1:].split('}')[0]} if t.tag.startswith('{') else {'m': ''}
    def f(el, name):
        x = el.find(f'm:{name}', ns) if ns['m'] else el.find(name)
        return x.text.strip() if x is not None and x.text else None
    def deps(parent):
        out = []
        if parent is None:
            return out
        for d in parent.iter(('{%s}dependency' % ns['m']) if ns['m'] else 'dependency'):
            out.append(dict(g=f(d, 'groupId'), a=f(d, 'artifactId'), v=f(d, 'version'),
                            scope=f(d, 'scope') or 'compile', type=f(d, 'type') or 'jar',
                            optional=(f(d, 'optional') == 'true')))
        return out
    q = (lambda n: t.find(f'm:{n}', ns)) if ns['m'] else (lambda n: t.find(n))
    dm = q('dependencyManagement')
    ds = q('dependencies')
    info = dict(packaging=f(t, 'packaging') or 'jar',
                deps=deps(ds), constraints=deps(dm))
    _pom_cache[key] = info
    return info


def fetch_poms(gavs):
    """Download POMs with one Maven run; report the ones Maven Central does not have."""
    with tempfile.TemporaryDirectory() as d:
        deps = ''.join(
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
            f'</exclusion></exclusions></dependency>\n' for g, a, v in sorted(gavs))
        with open(os.path.join(d, 'pom.xml'), 'w') as fh:
            fh.write('<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId>'
                     '<artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
                     f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={M2}',
                            'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                           cwd=d, capture_output=True, text=True)
    missing = [gav for gav in gavs if not os.path.exists(pom_path(*gav))]
    if missing:
        sys.exit('Not on the reachable repositories (pin another version in androidx-deps.txt):\n  '
                 + '\n  '.join(':'.join(x) for x in missing) + '\n' + r.stdout[-2000:])


EXCLUDES = set()


def load_config():
    roots, pins = [], {}
    for line in open(os.path.join(ROOT, 'androidx-deps.txt')):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        parts = line.split()
        if parts[0] == 'pin':          # pin group[:artifact] version-or-${property}
            pins[parts[1]] = parts[2]
            continue
        if parts[0] == 'exclude':      # exclude group:artifact (never emitted nor walked)
            EXCLUDES.add(tuple(parts[1].split(':')))
            continue
        g, a, v = parts[0].split(':')
        roots.append((g, a, v, parts[1] if len(parts) > 1 else 'compile'))
    return roots, pins


def pinned(pins, g, a):
    if f'{g}:{a}' in pins:
        return pins[f'{g}:{a}']
    for k, v in pins.items():          # group, group:*, group:prefix-*
        kg, _, ka = k.partition(':')
        if kg == g and (not ka or ka == '*' or (ka.endswith('*') and a.startswith(ka[:-1]))):
            return v
    return None


def resolve(roots, pins):
    req = defaultdict(set)
    for g, a, v, _ in roots:
        req[(g, a)].add(v)
    for rnd in range(50):
        sel = {ga: max(vs, key=vkey) for ga, vs in req.items()}
        for ga in sel:
            p = pinned(pins, *ga)
            if p and not p.startswith('$'):
                sel[ga] = p
        newreq = defaultdict(set)
        scope = {}
        cons = defaultdict(set)
        missing = set()
        packaging = {}
        for g, a, v, s in roots:
            newreq[(g, a)].add(v)
        edges = defaultdict(set)
        queue = [(g, a) for g, a, v, s in roots]
        seen = set()
        while queue:
            ga = queue.pop(0)
            if ga in seen:
                continue
            seen.add(ga)
            if not WALK(ga[0]):
                continue
            v = sel.get(ga) or max(newreq[ga], key=vkey)
            info = read_pom(ga[0], ga[1], v)
            if info is None:
                missing.add((ga[0], ga[1], v))
                continue
            packaging[ga] = info['packaging']
            for c in info['constraints']:
                if c['v']:
                    cons[(c['g'], c['a'])].add(plain(c['v']))
            for d in info['deps']:
                if d['scope'] not in ('compile', 'runtime') or d['optional'] or not d['v']:
                    continue
                dga = (d['g'], d['a'])
                if dga in EXCLUDES:
                    continue
                newreq[dga].add(v if d['v'] == '${project.version}' else plain(d['v']))
                edges[ga].add(dga)
                if dga not in seen:
                    queue.append(dga)
        if missing:
            print(f'round {rnd}: fetching {len(missing)} POMs', file=sys.stderr)
            fetch_poms(missing)
            continue
        for ga in list(newreq):
            if ga in cons:
                newreq[ga] |= cons[ga]
        if newreq == req:
            # scope: compile if reachable from a compile root, else that of the roots reaching it
            for want in ('test', 'compile'):
                stack = [(g, a) for g, a, v, s in roots if s == want]
                while stack:
                    ga = stack.pop()
                    if scope.get(ga) == want:
                        continue
                    scope[ga] = want
                    stack.extend(edges[ga])
            final = {}
            for ga in newreq:
                p = pinned(pins, *ga)
                final[ga] = p if p else max(newreq[ga], key=vkey)
            return final, scope, packaging, newreq
        req = newreq
    sys.exit('no fixpoint after 50 rounds')


def main():
    roots, pins = load_config()
    final, scope, packaging, req = resolve(roots, pins)
    lines = []
    n_aar = n_jar = 0
    for ga in sorted(final, key=lambda x: (scope[x] != 'compile', x)):
        g, a = ga
        v = final[ga]
        pk = packaging.get(ga, 'jar')
        if pk == 'pom':
            continue
        typ = '<type>aar</type>' if pk == 'aar' else ''
        sc = '' if scope[ga] == 'compile' else f'<scope>{scope[ga]}</scope>'
        excl = ('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                if WALK(g) else '')
        others = sorted(req[ga] - {v}, key=vkey)
        note = f' <!-- also asked: {", ".join(others)} -->' if others and not v.startswith('$') else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'{typ}{sc}{excl}</dependency>{note}')
        n_aar += pk == 'aar'
        n_jar += pk != 'aar'
    block = (f'{BEGIN} (generated by scripts/androidx-lock.py from androidx-deps.txt; do not edit) -->\n'
             + '\n'.join(lines) + f'\n    {END}')
    pomf = os.path.join(ROOT, 'pom.xml')
    pom = open(pomf).read()
    new = re.sub(re.escape(BEGIN) + r'.*?' + re.escape(END), lambda m: block, pom, flags=re.S)
    if new == pom and BEGIN not in pom:
        sys.exit('pom.xml has no androidx-lock block')
    open(pomf, 'w').write(new)
    print(f'androidx-lock: {n_aar} AARs, {n_jar} jars written to pom.xml', file=sys.stderr)


if __name__ == '__main__':
    main()
