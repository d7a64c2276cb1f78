#!/usr/bin/env python3
"""Flat transitive closure of Maven/Google artifacts, highest version wins (as Gradle does).
Reads POMs from the local repo (fetching missing ones with mvn) and prints one <dependency> per
artifact with type aar where the POM says so and a *:* exclusion, ready for the pom.
usage: closure.py LOCAL_REPO g:a:v ...   (g:a:v! keeps g:a at exactly v; -g:a leaves g:a out)
e.g.  python3 tools/closure.py ~/.m2/repository org.jetbrains.kotlin:kotlin-stdlib:2.4.21! androidx.appcompat:appcompat:1.7.0 ..."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
REPO, ROOTS = sys.argv[1], sys.argv[2:]
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-common')}          # empty since Kotlin 1.8
def vkey(v): return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.-]', v)]
def path(g, a, v): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(path(*x))]
    if not gavs: return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    open(f'{d}/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                                    f'<artifactId>x</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={REPO}', '-f', f'{d}/pom.xml',
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], stdout=sys.stderr)
cache = {}
def pom(g, a, v):
    if (g, a, v) not in cache:
        if not os.path.exists(path(g, a, v)):
            cache[(g, a, v)] = ('missing', [], {})
            return cache[(g, a, v)]
        root = ET.parse(path(g, a, v)).getroot()
        props = {'project.version': v, 'project.groupId': g}
        for c in root.findall(f'{NS}properties/*'): props[c.tag[len(NS):]] = (c.text or '').strip()
        def field(d, n):
            e = d.find(NS + n)
            return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), (e.text or '') if e is not None else '').strip()
        clean = lambda s: s.strip('[]()').split(',')[0]
        cons = {}
        for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/*'):
            k, cv = (field(d, 'groupId'), field(d, 'artifactId')), clean(field(d, 'version'))
            if field(d, 'scope') != 'import' and cv and (k not in cons or vkey(cv) > vkey(cons[k])): cons[k] = cv
        deps = [(field(d, 'groupId'), field(d, 'artifactId'), clean(field(d, 'version')) or cons.get((field(d, 'groupId'), field(d, 'artifactId')), ''))
                for d in root.findall(f'{NS}dependencies/*')
                if field(d, 'scope') not in ('test', 'provided', 'system') and field(d, 'optional') != 'true' and not field(d, 'classifier')]
        pk = root.find(NS + 'packaging')
        cache[(g, a, v)] = (pk.text.strip() if pk is not None else 'jar', deps, cons)
    return cache[(g, a, v)]
ver, exact = {}, set()
for r in [r for r in ROOTS if r.startswith('-')]: SKIP.add(tuple(r[1:].split(':')[:2]))
ROOTS = [r for r in ROOTS if not r.startswith('-')]
for r in ROOTS:
    g, a, v = r.rstrip('!').split(':'); ver[(g, a)] = v
    if r.endswith('!'): exact.add((g, a))
while True:
    seen, todo, changed = set(), [tuple(r.rstrip('!').split(':')[:2]) for r in ROOTS], False
    while todo:                                   # breadth-first over the current versions
        fetch([(g, a, ver[(g, a)]) for g, a in todo])
        nxt = []
        for g, a in todo:
            if (g, a) in seen: continue
            seen.add((g, a))
            _, deps, cons = pom(g, a, ver[(g, a)])
            for dg, da, dv in deps:
                if (dg, da) in SKIP or not dv: continue
                if (dg, da) not in exact and ((dg, da) not in ver or vkey(dv) > vkey(ver[(dg, da)])):
                    ver[(dg, da)] = dv; changed = True
                nxt.append((dg, da))
        todo = [x for x in dict.fromkeys(nxt) if x not in seen]
    for g, a in seen:                                 # Gradle constraints of members present raise versions
        for k, cv in pom(g, a, ver[(g, a)])[2].items():
            if k in seen and k not in exact and cv and vkey(cv) > vkey(ver[k]): ver[k] = cv; changed = True
    for g, a in seen:                                 # KMP: a root and its -android/-jvm part move together
        for suf in ('-android', '-jvm'):
            k = (g, a + suf)
            if k in seen and vkey(ver[k]) != vkey(ver[(g, a)]):
                ver[k] = ver[(g, a)] = max(ver[k], ver[(g, a)], key=vkey); changed = True
    if not changed: break
for g, a in sorted(seen):
    pk = pom(g, a, ver[(g, a)])[0]
    if pk == 'missing': print(f'NOT SERVED: {g}:{a}:{ver[(g, a)]} (pin another version with g:a:v! or leave it out with -g:a)', file=sys.stderr)
    if pk == 'pom': continue                          # a POM-only root (Kotlin multiplatform) brings no classes
    typ = '<type>aar</type>' if pk == 'aar' else ''
    print(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{ver[(g, a)]}</version>{typ}'
          '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
