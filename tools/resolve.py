#!/usr/bin/env python3
"""Resolves the app's dependency list into a flat lock (Maven's own resolution fails on AndroidX poms).

Usage: tools/resolve.py tools/seeds.txt > /tmp/lock.txt
seeds.txt lines: `g:a:v` (compile), `test g:a:v` (test scope), `force g:a:v` (pins a module's version).
Fetches poms with mvn in batches, takes the highest version of each module as Gradle does, drops KMP root
modules in favour of their -android/-jvm artifact, skips test/provided/optional deps, and prints
`scope g:a:v type` dependents-first (the resource overlay order).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def pom_path(g, a, v):
    return f'{REPO}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        open(f'{d}/pom.xml', 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>r</groupId>'
            f'<artifactId>r</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', '-f', f'{d}/pom.xml', 'dependency:resolve'], stdout=subprocess.DEVNULL)
    for g, a, v in gavs:  # one missing pom fails a batch: fetch the rest one by one
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                           stdout=subprocess.DEVNULL)
        if not os.path.exists(pom_path(g, a, v)):
            sys.exit(f'not served: {g}:{a}:{v}')


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    def __init__(self, g, a, v, depth=0):
        fetch([(g, a, v)])
        self.root = ET.parse(pom_path(g, a, v)).getroot()
        self.props = {'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v}
        self.managed = {}
        self.packaging = text(self.root, 'packaging') or 'jar'
        par = self.root.find(NS + 'parent')
        if par is not None and depth < 10:
            p = Pom(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version'), depth + 1)
            self.props.update(p.props)
            self.managed.update(p.managed)
            self.props['project.parent.version'] = p.props['project.version']
        self.props['project.version'] = v
        props = self.root.find(NS + 'properties')
        for p in props if props is not None else []:
            self.props[p.tag.replace(NS, '')] = (p.text or '').strip()
        dm = self.root.find(f'{NS}dependencyManagement/{NS}dependencies')
        for d in dm if dm is not None else []:
            key = (self.sub(text(d, 'groupId')), self.sub(text(d, 'artifactId')))
            ver = self.sub(text(d, 'version'))
            if text(d, 'scope') == 'import':
                self.managed.update(Pom(key[0], key[1], ver, depth + 1).managed)
            else:
                self.managed[key] = ver

    def sub(self, s):
        for _ in range(5):
            if s and '${' in s:
                s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s

    def deps(self):
        out = []
        ds = self.root.find(f'{NS}dependencies')
        for d in ds if ds is not None else []:
            if text(d, 'scope') in ('test', 'provided', 'system') or text(d, 'optional') == 'true':
                continue
            g, a = self.sub(text(d, 'groupId')), self.sub(text(d, 'artifactId'))
            v = self.sub(text(d, 'version')) or self.managed.get((g, a))
            if text(d, 'classifier'):
                continue
            out.append((g, a, re.sub(r'^\[([^,\]]+)\]$', r'\1', v or '')))
        return out


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)]


def main():
    seeds, forced, test = [], {}, set()
    for line in open(sys.argv[1]):
        line = line.split('#')[0].split()
        if not line:
            continue
        kind, gav = (line[0], line[1]) if len(line) > 1 else ('compile', line[0])
        g, a, v = gav.split(':')
        if kind == 'force':
            forced[(g, a)] = v
        else:
            seeds.append((g, a, v, kind))
    best, edges, scope = {}, {}, {}
    queue = [(g, a, v, k) for g, a, v, k in seeds]
    while queue:
        queue = [(g, a, v, k) for g, a, v, k in queue  # a lower version than the one taken needs no pom
                 if (g, a) not in best or vkey(forced.get((g, a), v)) > vkey(best[(g, a)])
                 or (k == 'compile' and scope[(g, a)] != 'compile')]
        fetch([(g, a, forced.get((g, a), v)) for g, a, v, _ in queue])
        nxt = []
        for g, a, v, k in queue:
            v = forced.get((g, a), v)
            key = (g, a)
            if k == 'compile':
                scope[key] = 'compile'
            else:
                scope.setdefault(key, 'test')
            if key in best and vkey(best[key]) >= vkey(v) and key in edges and scope[key] == k:
                continue
            if key not in best or vkey(v) > vkey(best[key]):
                best[key] = v
            pom = Pom(g, a, best[key])
            ds = pom.deps()
            # KMP root: depends on its own -android / -jvm artifact
            edges[key] = [(dg, da) for dg, da, _ in ds]
            for dg, da, dv in ds:
                if dv:
                    nxt.append((dg, da, dv, scope[key]))
        queue = nxt
    kmp = {k for k, ds in edges.items() if any(d == (k[0], k[1] + s) for s in ('-android', '-jvm') for d in ds)}
    order, seen = [], set()

    def visit(k):  # dependents first: reverse post-order
        if k in seen:
            return
        seen.add(k)
        for d in edges.get(k, []):
            if d in best:
                visit(d)
        order.append(k)
    for g, a, _, _ in seeds:
        visit((g, a))
    for k in reversed(order):
        if k in kmp:
            continue
        pom = Pom(k[0], k[1], best[k])
        t = 'aar' if pom.packaging == 'aar' else ('pom' if pom.packaging == 'pom' else 'jar')
        if t != 'pom':
            print(scope[k], f'{k[0]}:{k[1]}:{best[k]}', t)


main()
