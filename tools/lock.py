#!/usr/bin/env python3
"""Splices the lock (output of tools/resolve.py, read from stdin) into pom.xml between the BEGIN/END locked marks."""
import re, sys
rows = []
for line in sys.stdin:
    scope, gav, kind = line.split()
    g, a, v = gav.split(':')
    rows.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                + ('' if kind == 'jar' else f'<type>{kind}</type>') + ('' if scope == 'compile' else '<scope>test</scope>')
                + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- BEGIN locked[^\n]*\n).*?(\n\s*<!-- END locked -->)', lambda m: m.group(1) + '\n'.join(rows) + m.group(2),
             pom, flags=re.S)
open('pom.xml', 'w').write(pom)
